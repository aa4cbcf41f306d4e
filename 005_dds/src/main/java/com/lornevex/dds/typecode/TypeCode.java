/*
 * Holds an in-memory description of a data type as a kind plus the attributes that kind needs: a
 * name, a bound, a nested type code, array dimensions, and one member array. Constructors check
 * their arguments and fill only the fields that fit the kind. Accessors check the kind first and
 * throw BadKind when the kind does not match, and Bounds when an index is out of range. `equal`
 * and `hashCode` work through these same accessors, and the `add_member*` methods grow the member
 * arrays one entry at a time. `get_serialized_size` and `serialize` encode the type as CDR, which
 * `get_native_typecode` passes to native code and caches as a handle until `delete` or `finalize`
 * releases it.
 */
package com.lornevex.dds.typecode;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.infrastructure.BAD_PARAM;
import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.BadMemberId;
import com.lornevex.dds.infrastructure.BadMemberName;
import com.lornevex.dds.infrastructure.Bounds;
import com.lornevex.dds.infrastructure.IntSeq;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.UserException;
import com.lornevex.dds.util.NativeInterface;
import com.lornevex.dds.util.Utilities;
import com.lornevex.ndds.config.ModuleLogger;

import java.io.Serializable;

public class TypeCode implements Serializable {

    static {
        // Runs once when the class is initialized, before any instance exists. The static `native`
        // methods below can therefore only be reached after the native libraries have been loaded.
        NativeInterface.getInstance().loadNativeLibraries();
    }

    /**
     * `serialize` compares the full encoded size against this limit and writes an empty, invalid
     * header instead of the body once the limit is exceeded. 65535 is the largest value an
     * unsigned 16-bit count can hold. The field is public and not final, so any code can change
     * the limit for every later call.
     */
    public static int RTI_CDR_TYPE_CODE_MAX_SERIALIZED_SIZE = 65535;

    /**
     * Shared TK_NULL instance. The value and sparse constructors store it as the concrete base
     * when the caller passes no base type. It and the other constants here are built with the
     * basic-kind constructor, so they carry no name, bound or members.
     */
    public static final TypeCode TC_NULL = new TypeCode(TCKind.TK_NULL);

    public static final TypeCode TC_SHORT = new TypeCode(TCKind.TK_SHORT);

    public static final TypeCode TC_LONG = new TypeCode(TCKind.TK_LONG);

    public static final TypeCode TC_USHORT = new TypeCode(TCKind.TK_USHORT);

    public static final TypeCode TC_ULONG = new TypeCode(TCKind.TK_ULONG);

    public static final TypeCode TC_FLOAT = new TypeCode(TCKind.TK_FLOAT);

    public static final TypeCode TC_DOUBLE = new TypeCode(TCKind.TK_DOUBLE);

    public static final TypeCode TC_BOOLEAN = new TypeCode(TCKind.TK_BOOLEAN);

    public static final TypeCode TC_CHAR = new TypeCode(TCKind.TK_CHAR);

    public static final TypeCode TC_OCTET = new TypeCode(TCKind.TK_OCTET);

    public static final TypeCode TC_LONGLONG = new TypeCode(TCKind.TK_LONGLONG);

    public static final TypeCode TC_ULONGLONG = new TypeCode(TCKind.TK_ULONGLONG);

    public static final TypeCode TC_LONGDOUBLE = new TypeCode(TCKind.TK_LONGDOUBLE);

    public static final TypeCode TC_WCHAR = new TypeCode(TCKind.TK_WCHAR);

    public static final int MEMBER_ID_INVALID = 2147483647;

    /**
     * Returned by the `find_member_*` methods when nothing matches. It is also the starting value
     * of `index` in the `add_member*` methods.
     */
    public static final int INDEX_INVALID = -1;

    /**
     * Member flag values. For sparse members, `is_member_key` accepts only KEY_MEMBER (1), and
     * `is_member_required` accepts KEY_MEMBER or NONKEY_REQUIRED_MEMBER (1 or 2). For struct and
     * value members, `add_member` turns NONKEY_REQUIRED_MEMBER into NONKEY_MEMBER.
     */
    public static final byte NONKEY_MEMBER = 0;
    public static final byte KEY_MEMBER = 1;
    public static final byte NONKEY_REQUIRED_MEMBER = 2;

    /**
     * Value of `bits` for a member that is not a bitfield. `is_member_bitfield` reports true for
     * any other value, and `add_member` rejects any other value for sparse and union members.
     */
    public static final short NOT_BITFIELD = -1;

    /**
     * Lower limit for a union's `default_index`. The union constructor accepts values from -1 up
     * to members.length - 1.
     */
    private static int UNSPECIFIED_DEFAULT_INDEX = -1;

    /**
     * These fields are final, so each constructor must assign every one of them on every path that
     * does not throw. That is why each branch repeats the assignments of zero, null and false.
     */
    private final TCKind   _kind;
    private final String   _name;
    private final boolean  _isPointer;
    private final short    _typeModifier;
    /**
     * One field serves three roles. It is the element or aliased type for TK_SEQUENCE, TK_ARRAY
     * and TK_ALIAS, the discriminator for TK_UNION, and the concrete base for TK_VALUE and
     * TK_SPARSE.
     */
    private final TypeCode _typeCode;
    /**
     * Holds the bound for strings, wide strings and sequences. For arrays built from dimensions,
     * it holds the first dimension.
     */
    private final int      _maximumLength;
    /**
     * Meaningful only for unions. Every other kind keeps UNSPECIFIED_DEFAULT_INDEX.
     */
    private final int      _default_index;
    /**
     * Non-null only for TK_ARRAY. It holds every dimension in order, and the array constructor
     * requires each one to be greater than zero.
     */
    private final int[]    _dimensions;

    /**
     * The member arrays are not final because the `add_member*` methods replace them with a longer
     * copy. Only the array that matches `_kind` is ever filled.
     */
    private StructMember[] _structMembers       = null;
    private UnionMember[]  _unionMembers        = null;
    private EnumMember[]   _enumMembers         = null;
    private ValueMember[]  _valueMembers        = null;
    private SparseMember[] _sparseMembers       = null;
    /**
     * Native handle created lazily by `get_native_typecode`. Zero means no native object exists
     * yet, and `delete` resets the field to zero after freeing the object.
     */
    private long           _nativeTypeCode      = 0;

    /**
     * Deep-copy constructor. It reads the source only through its accessors, and it builds a new
     * TypeCode for each nested content, discriminator, base and member type by calling itself
     * recursively. The copy's member arrays are its own, so `add_member` on either object does not
     * change the other.
     */
    public TypeCode(TypeCode typeCode) {
        // A null source yields a TK_NULL type code instead of throwing. The recursive calls rely
        // on this when a nested type such as `concrete_base_type()` is null.
        if (typeCode == null) {
            _kind = TCKind.TK_NULL;
            _name = null;
            _maximumLength = 0;
            _typeCode = null;
            _typeModifier = 0;
            _isPointer = false;
            _default_index = UNSPECIFIED_DEFAULT_INDEX;
            _dimensions = null;
            return;
        }
        _kind = typeCode.kind();
        // Primitive kinds and TK_NULL carry nothing beyond their kind, so only the kind is copied.
        if (_kind.equals(TCKind.TK_NULL) || _kind.equals(TCKind.TK_SHORT)
                || _kind.equals(TCKind.TK_LONG) || _kind.equals(TCKind.TK_USHORT)
                || _kind.equals(TCKind.TK_ULONG) || _kind.equals(TCKind.TK_FLOAT)
                || _kind.equals(TCKind.TK_DOUBLE) || _kind.equals(TCKind.TK_BOOLEAN)
                || _kind.equals(TCKind.TK_CHAR) || _kind.equals(TCKind.TK_OCTET)
                || _kind.equals(TCKind.TK_LONGLONG) || _kind.equals(TCKind.TK_ULONGLONG)
                || _kind.equals(TCKind.TK_LONGDOUBLE) || _kind.equals(TCKind.TK_WCHAR)) {
            _name = null;
            _maximumLength = 0;
            _typeCode = null;
            _typeModifier = 0;
            _isPointer = false;
            _default_index = UNSPECIFIED_DEFAULT_INDEX;
            _dimensions = null;
            return;
        }
        // The accessors declare checked UserExceptions. Each call below is guarded by a kind test,
        // and any UserException that still arises is rethrown as IllegalStateException so the
        // constructor does not have to declare it.
        try {
            if (_kind.equals(TCKind.TK_ALIAS)) {
                _isPointer = typeCode.is_alias_pointer();
            } else {
                _isPointer = false;
            }
            if (_kind.equals(TCKind.TK_UNION)) {
                _default_index = typeCode.default_index();
            } else {
                _default_index = UNSPECIFIED_DEFAULT_INDEX;
            }
            if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                    || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_ALIAS)
                    || _kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                _name = typeCode.name();
            } else {
                _name = null;
            }
            // The one `_typeCode` slot is filled from whichever accessor matches the kind: the
            // content type, the discriminator, or the concrete base.
            if (_kind.equals(TCKind.TK_SEQUENCE) || _kind.equals(TCKind.TK_ARRAY)
                    || _kind.equals(TCKind.TK_ALIAS)) {
                _typeCode = new TypeCode(typeCode.content_type());
            } else if (_kind.equals(TCKind.TK_UNION)) {
                _typeCode = new TypeCode(typeCode.discriminator_type());
            } else if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                // `concrete_base_type()` returns null when the source's base is TK_NULL. Passing
                // that null to the recursive constructor gives the copy a new TK_NULL type code
                // rather than a null field.
                TypeCode _tc = typeCode.concrete_base_type();
                _typeCode = new TypeCode(_tc);
            } else {
                _typeCode = null;
            }
            // Only strings, wide strings and sequences have their length copied here. Every other
            // kind, arrays included, gets 0.
            if (_kind.equals(TCKind.TK_STRING) || _kind.equals(TCKind.TK_WSTRING)
                    || _kind.equals(TCKind.TK_SEQUENCE)) {
                _maximumLength = typeCode.length();
            } else {
                _maximumLength = 0;
            }
            // Dimensions are read one by one through `array_dimension`, so the copy gets its own
            // int array.
            if (_kind.equals(TCKind.TK_ARRAY)) {
                int dimensionCount = typeCode.array_dimension_count();
                _dimensions = new int[dimensionCount];
                for (int i = 0; i < dimensionCount; ++i) {
                    _dimensions[i] = typeCode.array_dimension(i);
                }
            } else {
                _dimensions = null;
            }
            // `member_count()` is called once, and the array for the matching kind is sized from
            // it. Each member's type is copied through the recursive constructor.
            if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                    || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_VALUE)
                    || _kind.equals(TCKind.TK_SPARSE)) {
                int memberCount = typeCode.member_count();
                if (_kind.equals(TCKind.TK_STRUCT)) {
                    _structMembers = new StructMember[memberCount];
                    for (int i = 0; i < memberCount; ++i) {
                        _structMembers[i] = new StructMember(
                                typeCode.member_name(i),
                                typeCode.is_member_pointer(i), typeCode.member_bitfield_bits(i),
                                typeCode.is_member_key(i),
                                new TypeCode(typeCode.member_type(i)));
                    }
                }
                if (_kind.equals(TCKind.TK_UNION)) {
                    _unionMembers = new UnionMember[memberCount];
                    for (int i = 0; i < memberCount; ++i) {
                        // Labels are taken from the source's `_unionMembers` field directly,
                        // because no public accessor returns the whole label array.
                        _unionMembers[i] = new UnionMember(
                                typeCode.member_name(i),
                                typeCode.is_member_pointer(i),
                                typeCode._unionMembers[i].labels,
                                new TypeCode(typeCode.member_type(i)));
                    }
                }
                if (_kind.equals(TCKind.TK_ENUM)) {
                    _enumMembers = new EnumMember[memberCount];
                    for (int i = 0; i < memberCount; ++i) {
                        _enumMembers[i] = new EnumMember(
                                typeCode.member_name(i),
                                typeCode.member_ordinal(i));
                    }
                }
                if (_kind.equals(TCKind.TK_VALUE)) {
                    _valueMembers = new ValueMember[memberCount];
                    for (int i = 0; i < memberCount; ++i) {
                        _valueMembers[i] = new ValueMember(typeCode.member_name(i),
                                                           typeCode.is_member_pointer(i),
                                                           typeCode.member_bitfield_bits(i),
                                                           typeCode.is_member_key(i),
                                                           typeCode.member_visibility(i),
                                                           new TypeCode(typeCode.member_type(i)));
                    }
                }
                if (_kind.equals(TCKind.TK_SPARSE)) {
                    _sparseMembers = new SparseMember[memberCount];
                    for (int i = 0; i < memberCount; ++i) {
                        // Sparse members are rebuilt from the source's representation array, its
                        // stored flags and its visibility. No per-member type copy is made here.
                        _sparseMembers[i] = new SparseMember(
                                typeCode.member_name(i),
                                typeCode._sparseMembers[i].representations,
                                typeCode.get_member_flags(i), typeCode.member_visibility(i));
                    }
                }
            }
            if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                _typeModifier = typeCode.type_modifier();
            } else {
                _typeModifier = 0;
            }
        } catch (UserException e) {
            // Turns an accessor's checked exception into an unchecked one. The message is kept,
            // but the exception type is not.
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Builds a basic type code. It accepts the primitive kinds, TK_NULL and TK_VALUE. A TK_VALUE
     * built here has a null name and no member array until `add_member` creates one.
     */
    public TypeCode(TCKind tcKind) throws BAD_PARAM {
        if (tcKind != null) {
            if (tcKind.equals(TCKind.TK_SHORT) || tcKind.equals(TCKind.TK_LONG)
                    || tcKind.equals(TCKind.TK_USHORT) || tcKind.equals(TCKind.TK_ULONG)
                    || tcKind.equals(TCKind.TK_FLOAT) || tcKind.equals(TCKind.TK_DOUBLE)
                    || tcKind.equals(TCKind.TK_BOOLEAN) || tcKind.equals(TCKind.TK_CHAR)
                    || tcKind.equals(TCKind.TK_OCTET) || tcKind.equals(TCKind.TK_LONGLONG)
                    || tcKind.equals(TCKind.TK_ULONGLONG) || tcKind.equals(TCKind.TK_LONGDOUBLE)
                    || tcKind.equals(TCKind.TK_WCHAR) || tcKind.equals(TCKind.TK_VALUE)
                    || tcKind.equals(TCKind.TK_NULL)) {
                _kind = tcKind;
                _name = null;
                _maximumLength = 0;
                _typeCode = null;
                _typeModifier = 0;
                _isPointer = false;
                _default_index = UNSPECIFIED_DEFAULT_INDEX;
                _dimensions = null;
            } else {
                // Any other kind needs more data and must go through its own constructor, so it is
                // rejected with BAD_PARAM.
                throw new BAD_PARAM("TCKind is not a basic kind (primitive type or TK_NULL)");
            }
        } else {
            throw new BAD_PARAM("tcKind is null");
        }
    }

    /**
     * Builds a TK_STRUCT. A null member array gives an empty struct.
     */
    public TypeCode(String name, StructMember[] members) throws BAD_PARAM {
        if (name != null) {
            _kind = TCKind.TK_STRUCT;
            _name = name;
            if (members != null) {
                // Copies each member into a new StructMember, so the caller's array is not kept.
                // The member type codes themselves are stored by reference.
                _structMembers = new StructMember[members.length];
                for (int i = 0; i < members.length; ++i) {
                    if (members[i].name == null) {
                        throw new BAD_PARAM("members[" + i + "].name is null");
                    }
                    if (members[i].type == null) {
                        throw new BAD_PARAM("members[" + i + "].type is null");
                    }
                    // A member may not have a TK_NULL type. Members are checked in order, so the
                    // first bad one stops construction.
                    if (members[i].type.kind().equals(TCKind.TK_NULL)) {
                        throw new BAD_PARAM("members[" + i + "].type is a TK_NULL type code");
                    }
                    _structMembers[i] = new StructMember(members[i].name,
                                                         members[i].is_pointer,
                                                         members[i].bits,
                                                         members[i].is_key,
                                                         members[i].type);
                }
            } else {
                _structMembers = new StructMember[0];
            }
            _maximumLength = 0;
            _typeCode = null;
            _typeModifier = 0;
            _isPointer = false;
            _default_index = UNSPECIFIED_DEFAULT_INDEX;
            _dimensions = null;
        } else {
            throw new BAD_PARAM("name is null");
        }
    }

    /**
     * Builds a TK_VALUE with a type modifier, an optional concrete base and value members. Members
     * are validated as in the struct constructor, with the added access check.
     */
    public TypeCode(String name, short typeModifier, TypeCode baseType, ValueMember[] members)
            throws BAD_PARAM {

        if (name != null) {
            // valid modifiers: 0 none, 1 custom, 2 abstract, 3 truncatable
            if ((typeModifier == 3)
                    || (typeModifier == 0)
                    || (typeModifier == 2)
                    || (typeModifier == 1)) {
                // With no base, TC_NULL is stored. Otherwise the base must be TK_NULL or resolve
                // through any chain of aliases to TK_VALUE, as checked by `is_base_kind`.
                if (baseType == null) {
                    _typeCode = TC_NULL;
                } else if (baseType.is_base_kind(TCKind.TK_VALUE)
                        || baseType.kind().equals(TCKind.TK_NULL)) {
                    _typeCode = baseType;
                } else {
                    throw new BAD_PARAM("concrete_base kind is not valid");
                }
                _kind = TCKind.TK_VALUE;
                _name = name;
                _typeModifier = typeModifier;
                // A null member array gives an empty array, so `member_count()` returns 0 instead
                // of failing.
                if (members != null) {
                    _valueMembers = new ValueMember[members.length];
                    for (int i = 0; i < members.length; ++i) {
                        if (members[i].name == null) {
                            throw new BAD_PARAM("members[" + i + "].name is null");
                        }
                        // access must be private (0) or public (1)
                        if (members[i].access != 1 && members[i].access != 0) {
                            throw new BAD_PARAM("members[" + i + "].access is not valid");
                        }
                        if (members[i].type == null) {
                            throw new BAD_PARAM("members[" + i + "].type is null");
                        }
                        if (members[i].type.kind().equals(TCKind.TK_NULL)) {
                            throw new BAD_PARAM("members[" + i + "].type is a TK_NULL type code");
                        }
                        _valueMembers[i] = new ValueMember(members[i].name,
                                                           members[i].is_pointer,
                                                           members[i].bits,
                                                           members[i].is_key,
                                                           members[i].access,
                                                           members[i].type);
                    }
                } else {
                    _valueMembers = new ValueMember[0];
                }
                _maximumLength = 0;
                _isPointer = false;
                _default_index = UNSPECIFIED_DEFAULT_INDEX;
                _dimensions = null;
            } else {
                throw new BAD_PARAM("type_modifier is not valid");
            }
        } else {
            throw new BAD_PARAM("name is null");
        }
    }

    /**
     * Builds a TK_SPARSE from a name, a modifier and an optional base that must resolve to
     * TK_SPARSE. It takes no members: `_sparseMembers` starts null and is created by the first
     * `add_member` call.
     */
    public TypeCode(String name, short typeModifier, TypeCode baseType) throws BAD_PARAM {
        if (name == null) {
            throw new BAD_PARAM("name is null");
        }
        if ((typeModifier == 3)
                || (typeModifier == 0)
                || (typeModifier == 2)
                || (typeModifier == 1)) {
            if (baseType == null) {
                _typeCode = TC_NULL;
            } else if (baseType.is_base_kind(TCKind.TK_SPARSE)
                    || baseType.kind().equals(TCKind.TK_NULL)) {
                _typeCode = baseType;
            } else {
                throw new BAD_PARAM("concrete_base kind is not valid");
            }
            _typeModifier = typeModifier;
            _kind = TCKind.TK_SPARSE;
            _name = name;
            _maximumLength = 0;
            _isPointer = false;
            _default_index = UNSPECIFIED_DEFAULT_INDEX;
            _dimensions = null;
        } else {
            throw new BAD_PARAM("type_modifier is not valid");
        }
    }

    /**
     * Builds a TK_STRING or TK_WSTRING with the given bound. A bound of 0 is accepted.
     */
    public TypeCode(TCKind tcKind, int bound) throws BAD_PARAM {
        if (tcKind != null) {
            if (tcKind.equals(TCKind.TK_STRING) || tcKind.equals(TCKind.TK_WSTRING)) {
                if (bound >= 0) {
                    _kind = tcKind;
                    _maximumLength = bound;
                    _name = null;
                    _typeCode = null;
                    _typeModifier = 0;
                    _isPointer = false;
                    _default_index = UNSPECIFIED_DEFAULT_INDEX;
                    _dimensions = null;
                } else {
                    throw new BAD_PARAM("bound must be equal or greater than 0");
                }
            } else {
                throw new BAD_PARAM("tcKind is not TK_STRING or TK_WSTRING");
            }
        } else {
            throw new BAD_PARAM("tcKind is null");
        }
    }

    /**
     * Builds a TK_SEQUENCE of `elementType`. The bound must be 0 or greater, and the element type
     * must be non-null and not TK_NULL.
     */
    public TypeCode(int bound, TypeCode elementType) throws BAD_PARAM {
        if (elementType != null) {
            if (!elementType.kind().equals(TCKind.TK_NULL)) {
                if (bound >= 0) {
                    _kind = TCKind.TK_SEQUENCE;
                    _maximumLength = bound;
                    _typeCode = elementType;
                    _name = null;
                    _typeModifier = 0;
                    _isPointer = false;
                    _default_index = UNSPECIFIED_DEFAULT_INDEX;
                    _dimensions = null;
                } else {
                    throw new BAD_PARAM("bound is negative");
                }
            } else {
                throw new BAD_PARAM("element_type is a TK_NULL type code");
            }
        } else {
            throw new BAD_PARAM("element_type is null");
        }
    }

    /**
     * Builds a TK_ARRAY. The element type is checked first, then the dimension array, then each
     * dimension, which must be greater than zero.
     */
    public TypeCode(int[] dimensions, TypeCode elementType) throws BAD_PARAM {
        if (elementType == null) {
            throw new BAD_PARAM("element_type is null");
        } else if (elementType.kind().equals(TCKind.TK_NULL)) {
            throw new BAD_PARAM("element_type is a TK_NULL type code");
        }
        if (dimensions == null) {
            throw new BAD_PARAM("dimensions is null");
        } else if (dimensions.length == 0) {
            throw new BAD_PARAM("dimnesions length is 0");
        }
        // Dimensions are copied, so later changes to the caller's array do not affect this type
        // code.
        _dimensions = new int[dimensions.length];
        for (int i = 0; i < dimensions.length; ++i) {
            if (dimensions[i] > 0) {
                _dimensions[i] = dimensions[i];
            } else {
                throw new BAD_PARAM("dimensions[" + i + "] is <= 0");
            }
        }
        _kind = TCKind.TK_ARRAY;
        // `length()` reports only the first dimension. For example, dimensions {3, 4} give a
        // length of 3, while `element_count()` gives 12.
        _maximumLength = dimensions[0];
        _typeCode = elementType;
        _name = null;
        _typeModifier = 0;
        _isPointer = false;
        _default_index = UNSPECIFIED_DEFAULT_INDEX;
    }

    /**
     * Builds a TK_ALIAS for `originalType`. `isPointer` is stored and later printed as `*` in the
     * typedef.
     */
    public TypeCode(String name, TypeCode originalType, boolean isPointer) throws BAD_PARAM {
        if (originalType == null) {
            throw new BAD_PARAM("original_type is null");
        }
        if (originalType.kind().equals(TCKind.TK_NULL)) {
            throw new BAD_PARAM("original_type is a TK_NULL type code");
        }
        if (name != null) {
            _kind = TCKind.TK_ALIAS;
            _name = name;
            _typeCode = originalType;
            _isPointer = isPointer;
            _maximumLength = 0;
            _typeModifier = 0;
            _default_index = UNSPECIFIED_DEFAULT_INDEX;
            _dimensions = null;
        } else {
            throw new BAD_PARAM("name is null");
        }
    }

    /**
     * Builds a TK_ENUM. Only member names are checked for null; ordinals are stored exactly as
     * given, with no check for duplicates.
     */
    public TypeCode(String name, EnumMember[] members) throws BAD_PARAM {
        if (name != null) {
            _kind = TCKind.TK_ENUM;
            _name = name;
            // A null member array gives an empty enum.
            if (members != null) {
                _enumMembers = new EnumMember[members.length];
                for (int i = 0; i < members.length; ++i) {
                    if (members[i].name == null) {
                        throw new BAD_PARAM("members[" + i + "].name is null");
                    }
                    _enumMembers[i] = new EnumMember(members[i].name,
                                                     members[i].ordinal);
                }
            } else {
                _enumMembers = new EnumMember[0];
            }
            _maximumLength = 0;
            _typeCode = null;
            _typeModifier = 0;
            _isPointer = false;
            _default_index = UNSPECIFIED_DEFAULT_INDEX;
            _dimensions = null;
        } else {
            throw new BAD_PARAM("name is null");
        }
    }

    /**
     * Builds a TK_UNION. Unlike the struct, enum and value constructors, it rejects a null member
     * array.
     */
    public TypeCode(String name,
                    TypeCode discriminatorType,
                    int default_index,
                    UnionMember[] members) throws BAD_PARAM {

        if (members == null) {
            throw new BAD_PARAM("members is null");
        }
        if (name == null) {
            throw new BAD_PARAM("name is null");
        }
        // `is_discriminator` allows only integer kinds, char, boolean and enum, or an alias that
        // resolves to one of them.
        if ((discriminatorType == null) || !discriminatorType.is_discriminator()) {
            throw new BAD_PARAM("Illegal union discriminator type");
        }
        // For example, with 3 members the accepted values are -1, 0, 1 and 2. A value of 3 or -2
        // is rejected.
        if (default_index < UNSPECIFIED_DEFAULT_INDEX || default_index >= members.length) {
            throw new BAD_PARAM("Illegal default_index");
        }

        _kind = TCKind.TK_UNION;
        _name = name;
        _typeCode = discriminatorType;
        _default_index = default_index;
        // Members are checked one at a time while this array is filled, so a bad member ends
        // construction with BAD_PARAM partway through the loop.
        _unionMembers = new UnionMember[members.length];

        for (int i = 0; i < members.length; ++i) {
            if (members[i].name == null) {
                throw new BAD_PARAM("members[" + i + "].name is null");
            }
            if (members[i].labels == null) {
                throw new BAD_PARAM("members[" + i + "].labels is null");
            }
            if (members[i].labels.length == 0) {
                throw new BAD_PARAM("members[" + i + "].labels.length is 0");
            }

            // Each member's labels are copied with `arraycopy`, so the caller can reuse its label
            // arrays afterwards.
            int[] labels = new int[members[i].labels.length];
            System.arraycopy(members[i].labels, 0, labels, 0, members[i].labels.length);
            if (members[i].type == null) {
                throw new BAD_PARAM("members[" + i + "].type is null");
            }
            if (members[i].type.kind().equals(TCKind.TK_NULL)) {
                throw new BAD_PARAM("members[" + i + "] is a TK_NULL type code");
            }
            _unionMembers[i] = new UnionMember(members[i].name,
                                               members[i].is_pointer,
                                               labels,
                                               members[i].type);
        }
        _maximumLength = 0;
        _typeModifier = 0;
        _isPointer = false;
        _dimensions = null;
    }

    public TCKind kind() {
        return _kind;
    }

    /**
     * Structural comparison that uses only `tc`'s public accessors. If `tc` has a different shape
     * and an accessor throws a UserException, the catch below returns false.
     */
    public boolean equal(TypeCode tc) {
        try {
            // A null argument raises BAD_PARAM inside the `try`.
            if (tc == null) {
                throw new BAD_PARAM("tc is null");
            }

            // Kinds must match first. Every later check therefore calls an accessor on `tc` that
            // is valid for this kind.
            if (!_kind.equals(tc.kind())) {
                return false;
            }

            // The name is compared only for named kinds; two sequences never differ by name.
            if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                    || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_ALIAS)
                    || _kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                if (!Utilities.equalsNullSafe(_name, tc.name())) {
                    return false;
                }
            }
            // Aliases must agree on pointer-ness, in addition to the name check above and the
            // content-type check below.
            if (_kind.equals(TCKind.TK_ALIAS) && (_isPointer != tc.is_alias_pointer())) {
                return false;
            }
            // Value and sparse types must agree on their modifier.
            if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                if (_typeModifier != tc.type_modifier()) {
                    return false;
                }
                // `equals(TC_NULL)` goes through `equal`, so any TK_NULL base matches. For the
                // base, only its presence or absence is compared. `tc.concrete_base_type()`
                // returns null exactly when `tc`'s base is TK_NULL.
                if (_typeCode.equals(TC_NULL)) {
                    if (tc.concrete_base_type() != null) {
                        return false;
                    }
                } else {
                    if (tc.concrete_base_type() == null) {
                        return false;
                    }
                }
            }

            // Element and aliased types are compared by recursing into `equal`.
            if (_kind.equals(TCKind.TK_SEQUENCE) || _kind.equals(TCKind.TK_ARRAY)
                    || _kind.equals(TCKind.TK_ALIAS)) {
                if (!_typeCode.equal(tc.content_type())) {
                    return false;
                }
            }

            if (_kind.equals(TCKind.TK_UNION) && !_typeCode.equal(tc.discriminator_type())) {
                return false;
            }

            // The bound is compared for strings, sequences and arrays. For an array this is the
            // first dimension stored in `_maximumLength`.
            if ((_kind.equals(TCKind.TK_STRING) || _kind.equals(TCKind.TK_WSTRING)
                    || _kind.equals(TCKind.TK_SEQUENCE) || _kind.equals(TCKind.TK_ARRAY))
                    && (_maximumLength != tc.length())) {
                return false;
            }

            // Members are compared by position, so the same members in a different order make two
            // types unequal.
            if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                    || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_VALUE)
                    || _kind.equals(TCKind.TK_SPARSE)) {
                int memberCount = member_count();
                if (memberCount != tc.member_count()) {
                    return false;
                }
                for (int i = 0; i < memberCount; ++i) {
                    if (!Utilities.equalsNullSafe(member_name(i), tc.member_name(i))) {
                        return false;
                    }
                    // Enum members have no type, so type and pointer checks are limited to kinds
                    // with typed members.
                    if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                            || _kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                        if (!Utilities.equalsNullSafe(member_type(i), tc.member_type(i))) {
                            return false;
                        }
                        if (is_member_pointer(i) != tc.is_member_pointer(i)) {
                            return false;
                        }
                    }
                    // Bitfield, key, required, visibility and representation checks apply only to
                    // the kinds whose accessors support them. Each of those accessors throws
                    // BadKind for a union.
                    if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
                            || _kind.equals(TCKind.TK_SPARSE)) {
                        if (is_member_bitfield(i) != tc.is_member_bitfield(i)) {
                            return false;
                        }
                        if (member_bitfield_bits(i) != tc.member_bitfield_bits(i)) {
                            return false;
                        }
                        if (is_member_key(i) != tc.is_member_key(i)) {
                            return false;
                        }
                        if (_kind.equals(TCKind.TK_SPARSE)) {
                            if (is_member_required(i) != tc.is_member_required(i)) {
                                return false;
                            }
                        }
                        if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                            if (member_visibility(i) != tc.member_visibility(i)) {
                                return false;
                            }
                        }
                        // Representation counts must match, then each representation is compared
                        // in order.
                        if(_kind.equals(TCKind.TK_SPARSE)) {
                            // Representation indices are checked by `member_representation`, which
                            // throws Bounds if `tc`'s member has fewer representations. That case
                            // is already excluded by the count check.
                            if (member_representation_count(i) != tc.member_representation_count(i)) {
                                return false;
                            }
                            for (int j = 0; j < _sparseMembers[i].representations.length; ++j) {
                                if(!member_representation(i, j).equal(tc.member_representation(i, j))) {
                                    return false;
                                }
                            }
                        }
                    }
                    // Enum members are equal only when both the name and the ordinal match.
                    if (_kind.equals(TCKind.TK_ENUM)) {
                        if (member_ordinal(i) != tc.member_ordinal(i)) {
                            return false;
                        }
                    }
                    // Compare union labels only.
                    if (_kind.equals(TCKind.TK_UNION)) {
                        int labelCount = member_label_count(i);
                        if (labelCount != tc.member_label_count(i)) {
                            return false;
                        }
                        for (int j = 0; j < labelCount; j++) {
                            if (member_label(i, j) != tc.member_label(i, j)) {
                                return false;
                            }
                        }
                    }
                }
            }
            // Unions must also agree on which member is the default.
            if (_kind.equals(TCKind.TK_UNION) && (_default_index != tc.default_index())) {
                return false;
            }
            // Arrays compare the dimension count and each dimension, then return early, since no
            // later check applies to them.
            if (_kind.equals(TCKind.TK_ARRAY)) {
                if (_dimensions.length != tc.array_dimension_count()) {
                    return false;
                }
                for (int i = 0; i < _dimensions.length; ++i) {
                    if (_dimensions[i] != tc.array_dimension(i)) {
                        return false;
                    }
                }
                // Reached only by arrays. All other kinds fall through to the final `return true`.
                return true;
            }
        } catch (UserException e) {
            return false;
        }

        return true;
    }

    /**
     * Identity and null are decided here, and any other TypeCode goes to `equal`.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if(this == o) {
            return true;
        }
        if (o instanceof TypeCode) {
            return equal((TypeCode) o);
        } else {
            return false;
        }
    }

    /**
     * Sums the attributes that `equal` compares, so type codes that are equal get the same hash.
     * Addition ignores order. For example, union labels {1, 2} and {2, 1} both add 3, while
     * `equal` still tells them apart. Overflow wraps silently.
     */
    public int hashCode() {
        int result = 0;
        // The name hash is added only for named kinds, the same kinds whose names `equal` checks.
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_ALIAS)
                || _kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
            result += Utilities.hashCodeNullSafe(_name);
        }
        if (_kind.equals(TCKind.TK_ALIAS)) {
            result += (_isPointer ? 1 : 0);
        }
        if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
            result += _typeModifier;
        }
        if (_kind.equals(TCKind.TK_SEQUENCE) || _kind.equals(TCKind.TK_ARRAY)
                || _kind.equals(TCKind.TK_ALIAS)) {
            // Recurses into the nested type's hashCode. For unions and value types, the
            // discriminator and base are left out of the hash, though `equal` still compares them.
            result += Utilities.hashCodeNullSafe(_typeCode);
        }

        if (_kind.equals(TCKind.TK_STRING) || _kind.equals(TCKind.TK_WSTRING)
                || _kind.equals(TCKind.TK_SEQUENCE) || _kind.equals(TCKind.TK_ARRAY)) {
            result += _maximumLength;
        }

        try {
            if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                    || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_VALUE)
                    || _kind.equals(TCKind.TK_SPARSE)) {
                // The member count is added before the members, so a struct with no members still
                // differs from a struct with one.
                int memberCount = member_count();
                result += memberCount;
                for (int i = 0; i < memberCount; ++i) {
                    result += Utilities.hashCodeNullSafe(member_name(i));
                    if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                            || _kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                        result += (Utilities.hashCodeNullSafe(member_type(i))
                                    + (is_member_pointer(i) ? 1 : 0));
                    }
                    if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
                            || _kind.equals(TCKind.TK_SPARSE)) {
                        result += (is_member_bitfield(i) ? 1 : 0) + member_bitfield_bits(i)
                             + (is_member_key(i) ? 1 : 0);
                        if (_kind.equals(TCKind.TK_SPARSE)) {
                            result += (is_member_required(i) ? 1 : 0);
                        }
                        if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                            result += member_visibility(i);
                        }
                        if(_kind.equals(TCKind.TK_SPARSE)) {
                            // Each sparse representation adds its own `hashCode`.
                            for (int j = 0; j < _sparseMembers[i].representations.length; ++j) {
                                result += member_representation(i, j).hashCode();
                            }
                        }
                    }
                    if (_kind.equals(TCKind.TK_ENUM)) {
                        result += member_ordinal(i);
                    }
                    if (_kind.equals(TCKind.TK_UNION)) {
                        // Hash union labels only.
                        int labelCount = member_label_count(i);
                        result += labelCount;
                        for (int j = 0; j < labelCount; j++) {
                            result += member_label(i, j);
                        }
                    }
                }
            }
        } catch (UserException e) {
            throw new IllegalStateException(e.getMessage());
        }
        // `_default_index` can be -1, which lowers the sum by one.
        if (_kind.equals(TCKind.TK_UNION)) {
            result += _default_index;
        }
        // Both the dimension count and each dimension are added. For example, {3, 4} adds 2 + 3 +
        // 4 = 9.
        if (_kind.equals(TCKind.TK_ARRAY)) {
            result += _dimensions.length;
            for (int i = 0; i < _dimensions.length; ++i) {
                result += _dimensions[i];
            }
        }

        return result;
    }

    /**
     * Throws BadKind for every kind other than strings, wide strings, sequences and arrays.
     */
    public int length() throws BadKind {
        if (_kind.equals(TCKind.TK_STRING) || _kind.equals(TCKind.TK_WSTRING)
                || _kind.equals(TCKind.TK_SEQUENCE) || _kind.equals(TCKind.TK_ARRAY)) {
            return _maximumLength;
        } else {
            throw new BadKind();
        }
    }

    public String name() throws BadKind {
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_ALIAS)
                || _kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
            return _name;
        } else {
            throw new BadKind();
        }
    }

    public boolean is_alias_pointer() throws BadKind {
        if (_kind.equals(TCKind.TK_ALIAS)) {
            return _isPointer;
        } else {
            throw new BadKind();
        }
    }

    public short type_modifier() throws BadKind {
        if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
            return _typeModifier;
        } else {
            throw new BadKind();
        }
    }

    /**
     * Has three outcomes. A null base field returns TC_NULL, a TK_NULL base returns null, and any
     * other base is returned as stored. Callers such as `print_IDL` therefore test for null to
     * decide whether a base exists.
     */
    public TypeCode concrete_base_type() throws BadKind {
        if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
            if (_typeCode == null) {
                return TC_NULL;
            } else if (_typeCode.kind().equals(TCKind.TK_NULL)) {
                return null;
            } else {
                return _typeCode;
            }
        } else {
            throw new BadKind();
        }
    }

    public TypeCode content_type() throws BadKind {
        if (_kind.equals(TCKind.TK_SEQUENCE) || _kind.equals(TCKind.TK_ARRAY)
                || _kind.equals(TCKind.TK_ALIAS)) {
            return _typeCode;
        } else {
            throw new BadKind();
        }
    }

    /**
     * Throws BadKind unless the kind is TK_ARRAY.
     */
    public int array_dimension_count() throws BadKind {
        if (_kind.equals(TCKind.TK_ARRAY)) {
            return _dimensions.length;
        } else {
            throw new BadKind();
        }
    }

    public int array_dimension(int array_dimension_index) throws BadKind, Bounds {
        if (_kind.equals(TCKind.TK_ARRAY)) {
            if (array_dimension_index < 0 || array_dimension_index >= _dimensions.length) {
                throw new Bounds();
            } else {
                return _dimensions[array_dimension_index];
            }
        } else {
            throw new BadKind();
        }
    }

    /**
     * Multiplies every dimension. For example, {2, 3, 4} gives 24. Each index is within range, so
     * the Bounds catch is not expected to run.
     */
    public int element_count() throws BadKind {
        if (_kind.equals(TCKind.TK_ARRAY)) {
            int result = 1;
            for (int i = 0; i < _dimensions.length; ++i) {
                try {
                    result *= array_dimension(i);
                } catch (Bounds e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            return result;
        } else {
            throw new BadKind();
        }
    }

    /**
     * Dispatches on the kind to the one member array in use. Every member accessor below calls
     * this first, so a kind without members throws BadKind before any index check.
     */
    public int member_count() throws BadKind {
        if (_kind.equals(TCKind.TK_STRUCT)) {
            return _structMembers.length;
        } else if (_kind.equals(TCKind.TK_UNION)) {
            return _unionMembers.length;
        } else if (_kind.equals(TCKind.TK_VALUE)) {
            return _valueMembers.length;
        } else if (_kind.equals(TCKind.TK_ENUM)) {
            return _enumMembers.length;
        } else if (_kind.equals(TCKind.TK_SPARSE)) {
            return _sparseMembers.length;
        } else {
            throw new BadKind();
        }
    }

    public String member_name(int index) throws BadKind, Bounds {
        // `member_count()` runs first and throws BadKind for kinds without members, so the index
        // test only runs for kinds that have members.
        if (index >= 0 && index < member_count()) {
            if (_kind.equals(TCKind.TK_STRUCT)) {
                return _structMembers[index].name;
            } else if (_kind.equals(TCKind.TK_VALUE)) {
                return _valueMembers[index].name;
            } else if (_kind.equals(TCKind.TK_UNION)) {
                return _unionMembers[index].name;
            } else if (_kind.equals(TCKind.TK_ENUM)) {
                return _enumMembers[index].name;
            } else if (_kind.equals(TCKind.TK_SPARSE)) {
                return _sparseMembers[index].name;
            } else {
                throw new BadKind();
            }
        } else {
            throw new Bounds();
        }
    }

    /**
     * TK_ENUM passes `member_count()` but has no member types, so it ends in BadKind. Sparse
     * members return their type through `get_type()`.
     */
    public TypeCode member_type(int index) throws BadKind, Bounds {
        if (index >= 0 && index < member_count()) {
            if (_kind.equals(TCKind.TK_STRUCT)) {
                return _structMembers[index].type;
            } else if (_kind.equals(TCKind.TK_UNION)) {
                return _unionMembers[index].type;
            } else if (_kind.equals(TCKind.TK_VALUE)) {
                return _valueMembers[index].type;
            } else if (_kind.equals(TCKind.TK_SPARSE)) {
                return _sparseMembers[index].get_type();
            } else {
                throw new BadKind();
            }
        } else {
            throw new Bounds();
        }
    }

    /**
     * Private helper used by `equal` and `find_member_by_id` to walk the representations of a
     * sparse member.
     */
    private int member_representation_count(int index) throws BadKind, Bounds {
        if (index >= 0 && index < member_count()) {
            if(_kind.equals(TCKind.TK_SPARSE)) {
                return _sparseMembers[index].member_representation_count();
            } else {
                throw new BadKind();
            }
        } else {
            throw new Bounds();
        }

    }

    /**
     * A sparse member's id is the id of its first representation (index 0). A member created by
     * `add_member` starts with exactly that one representation.
     */
    public int member_id(int index) throws BadKind, Bounds {
        if (index >= 0 && index < member_count()) {
            if(_kind.equals(TCKind.TK_SPARSE)) {
                return _sparseMembers[index].member_representation_id(0);
            } else {
                throw new BadKind();
            }
        } else {
            throw new Bounds();
        }
    }

    private int member_representation_id(int index, int representation_index) throws BadKind, Bounds {
        if (index >= 0 && index < member_count()) {
            if(_kind.equals(TCKind.TK_SPARSE)) {
                return _sparseMembers[index].member_representation_id(representation_index);
            } else {
                throw new BadKind();
            }
        } else {
            throw new Bounds();
        }
    }

    /**
     * Every union member built by the constructors has at least one label. A member added by
     * `add_member_to_union` has exactly one.
     */
    public int member_label_count(int index) throws BadKind, Bounds {
        if (index >= 0 && index < member_count()) {
            if (_kind.equals(TCKind.TK_UNION)) {
                return _unionMembers[index].labels.length;
            } else {
                throw new BadKind();
            }
        } else {
            throw new Bounds();
        }
    }

    /**
     * Both indices are checked. A bad member index and a bad label index both throw Bounds.
     */
    public int member_label(int index, int label_index) throws BadKind, Bounds {
        if (index >= 0 && index < member_count()) {
            if (_kind.equals(TCKind.TK_UNION)) {
                int[] labels = _unionMembers[index].labels;
                if (label_index >= 0 && label_index < labels.length) {
                    return labels[label_index];
                } else {
                    throw new Bounds();
                }
            } else {
                throw new BadKind();
            }
        } else {
            throw new Bounds();
        }
    }

    /**
     * Checks the kind before the index, unlike `member_name`. A non-enum therefore throws BadKind
     * even when the index is out of range.
     */
    public int member_ordinal(int index) throws BadKind, Bounds {
        if (_kind.equals(TCKind.TK_ENUM)) {
            if (index >= 0 && index < member_count()) {
                return _enumMembers[index].ordinal;
            } else {
                throw new Bounds();
            }
        } else {
            throw new BadKind();
        }
    }

    /**
     * For sparse members, only a stored flag of exactly KEY_MEMBER counts as a key. Struct and
     * value members use their `is_key` field.
     */
    public boolean is_member_key(int index) throws BadKind, Bounds {
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
                || _kind.equals(TCKind.TK_SPARSE)) {
            if (index >= 0 && index < member_count()) {
                if (_kind.equals(TCKind.TK_VALUE)) {
                    return _valueMembers[index].is_key;
                } else if (_kind.equals(TCKind.TK_SPARSE)) {
                    return (_sparseMembers[index].member_flags == 1) ? true : false;
                } else {
                    return _structMembers[index].is_key;
                }
            } else {
                throw new Bounds();
            }
        } else {
            throw new BadKind();
        }
    }

    /**
     * Union members always report not required, and struct and value members always report
     * required. A sparse member is required when its flag is KEY_MEMBER or NONKEY_REQUIRED_MEMBER,
     * so a key is also reported as required.
     */
    public boolean is_member_required(int index) throws BadKind, Bounds {
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
            || _kind.equals(TCKind.TK_SPARSE) || _kind.equals(TCKind.TK_UNION)) {
            if (index >= 0 && index < member_count()) {
                if (_kind.equals(TCKind.TK_UNION)) {
                    return false;
                } else if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)) {
                    return true;
                } else {
                    return (_sparseMembers[index].member_flags == 1
                            || _sparseMembers[index].member_flags == 2) ? true : false;
                }
            } else {
                throw new Bounds();
            }
        } else {
            throw new BadKind();
        }
    }

    /**
     * Struct and value members store only `is_key`, so their flags are rebuilt as KEY_MEMBER or
     * NONKEY_MEMBER. NONKEY_REQUIRED_MEMBER can only come back for sparse members.
     */
    public byte get_member_flags(int index) throws BadKind, Bounds{
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
                || _kind.equals(TCKind.TK_SPARSE)) {
            if (index >= 0 && index < member_count()) {
                if (_kind.equals(TCKind.TK_VALUE)) {
                    return _valueMembers[index].is_key ? KEY_MEMBER : NONKEY_MEMBER;
                } else if (_kind.equals(TCKind.TK_SPARSE)) {
                    return _sparseMembers[index].member_flags;
                } else {
                    return _structMembers[index].is_key ? KEY_MEMBER : NONKEY_MEMBER;
                }
            } else {
                throw new Bounds();
            }
        } else {
            throw new BadKind();
        }
    }

    /**
     * Checks the kind before the index. A sparse member answers through `is_pointer()` on its
     * SparseMember.
     */
    public boolean is_member_pointer(int index) throws BadKind, Bounds {
        if (!_kind.equals(TCKind.TK_UNION) && !_kind.equals(TCKind.TK_STRUCT)
                && !_kind.equals(TCKind.TK_VALUE) && !_kind.equals(TCKind.TK_SPARSE)) {
            throw new BadKind();
        }
        if (index < 0 || index >= member_count()) {
            throw new Bounds();
        }
        if (_kind.equals(TCKind.TK_UNION)) {
            return _unionMembers[index].is_pointer;
        } else if (_kind.equals(TCKind.TK_VALUE)) {
            return _valueMembers[index].is_pointer;
        } else if (_kind.equals(TCKind.TK_SPARSE)) {
            return _sparseMembers[index].is_pointer();
        } else {
            return _structMembers[index].is_pointer;
        }
    }

    /**
     * Private helper used by `print_IDL` to decide whether a representation is printed with ` *`.
     */
    private boolean is_member_representation_pointer(int index, int representation_index)
            throws BadKind, Bounds {
        if (!_kind.equals(TCKind.TK_SPARSE)) {
            throw new BadKind();
        }
        if (index < 0 || index >= member_count()) {
            throw new Bounds();
        }

        return _sparseMembers[index].is_member_representation_pointer(representation_index);
    }

    /**
     * Struct and value members count as bitfields whenever `bits` differs from NOT_BITFIELD.
     * Sparse members answer through their SparseMember.
     */
    public boolean is_member_bitfield(int index) throws BadKind, Bounds {
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
                || _kind.equals(TCKind.TK_SPARSE)) {
            if (index >= 0 && index < member_count()) {
                if (_kind.equals(TCKind.TK_STRUCT)) {
                    return _structMembers[index].bits == NOT_BITFIELD ? false : true;
                } else if (_kind.equals(TCKind.TK_SPARSE)) {
                    return _sparseMembers[index].is_member_bitfield();
                } else {
                    return _valueMembers[index].bits == NOT_BITFIELD ? false : true;
                }
            } else {
                throw new Bounds();
            }
        } else {
            throw new BadKind();
        }
    }

    /**
     * Private helper used by `print_IDL` to decide whether a representation is printed with `:
     * bits`.
     */
    private boolean is_member_representation_bitfield(int index, int representation_index)
            throws BadKind, Bounds {
        if (!_kind.equals(TCKind.TK_SPARSE)) {
            throw new BadKind();
        }
        if (index < 0 || index >= member_count()) {
            throw new Bounds();
        }
        return _sparseMembers[index].is_member_representation_bitfield(representation_index);
    }

    /**
     * Returns the stored `bits`. For non-bitfield members this is NOT_BITFIELD (-1), not 0.
     */
    public short member_bitfield_bits(int index) throws BadKind, Bounds {
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
                || _kind.equals(TCKind.TK_SPARSE)) {
            if (index >= 0 && index < member_count()) {
                if (_kind.equals(TCKind.TK_STRUCT)) {
                    return _structMembers[index].bits;
                } else if (_kind.equals(TCKind.TK_SPARSE)) {
                    return _sparseMembers[index].bits();
                } else {
                    return _valueMembers[index].bits;
                }
            } else {
                throw new Bounds();
            }
        } else {
            throw new BadKind();
        }
    }

    /**
     * Private helper that returns the bit width printed for a representation in `print_IDL`.
     */
    private short member_representation_bitfield_bits(int index, int representation_index)
            throws BadKind, Bounds {
        if (!_kind.equals(TCKind.TK_SPARSE)) {
            throw new BadKind();
        }
        if (index < 0 || index >= member_count()) {
            throw new Bounds();
        }
        return _sparseMembers[index].member_representation_bitfield_bits(representation_index);

    }

    /**
     * Visibility exists only for value and sparse types. `print_IDL` prints 0 as `private` and any
     * other value as `public`.
     */
    public short member_visibility(int index) throws BadKind, Bounds {
        if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
            if (index >= 0 && index < member_count()) {
                if (_kind.equals(TCKind.TK_SPARSE)) {
                    return _sparseMembers[index].access;
                } else {
                    return _valueMembers[index].access;
                }
            } else {
                throw new Bounds();
            }
        } else {
            throw new BadKind();
        }
    }

    /**
     * Checks the kind, the member index and the representation index in that order. Each failure
     * throws its own exception.
     */
    private TypeCodeRepresentation member_representation(int index, int representation_index)
            throws BadKind, Bounds {
        if (!_kind.equals(TCKind.TK_SPARSE)) {
            throw new BadKind();
        }
        if (index < 0 || index >= member_count()) {
            throw new Bounds();
        }
        if (representation_index < 0
                || representation_index >= _sparseMembers[index].representations.length) {
            throw new Bounds();
        }
        return _sparseMembers[index].representations[representation_index];
    }

    /**
     * Returns the discriminator stored in the shared `_typeCode` slot.
     */
    public TypeCode discriminator_type() throws BadKind {
        if (_kind.equals(TCKind.TK_UNION)) {
            return _typeCode;
        } else {
            throw new BadKind();
        }
    }

    /**
     * -1 means the union has no default member.
     */
    public int default_index() throws BadKind {
        if (_kind.equals(TCKind.TK_UNION)) {
            return _default_index;
        } else {
            throw new BadKind();
        }
    }

    /**
     * Searches every representation of every sparse member and returns the first member that has a
     * representation with this id. All indices come from the counts themselves, so Bounds is not
     * expected.
     */
    public int find_member_by_id(int member_id) throws BadKind {
        if (!_kind.equals(TCKind.TK_SPARSE)) {
            throw new BadKind();
        }
        int n = member_count();
        for (int i = 0; i < n; ++i) {
            try {
                int representations = member_representation_count(i);
                for(int j = 0; j < representations; ++j) {
                    if (member_representation_id(i, j) == member_id) {
                        return i;
                    }
                }
            } catch (Bounds e) {
                // Bounds here would mean the member arrays changed size during the scan.
                throw new IllegalStateException(e.getMessage());
            }
        }
        return INDEX_INVALID;
    }

    /**
     * Linear search that returns the first member whose name matches. Names are compared
     * null-safely, so a null name matches a member whose name is null.
     */
    public int find_member_by_name(String member_name) throws BadKind {
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
                || _kind.equals(TCKind.TK_UNION) || _kind.equals(TCKind.TK_ENUM)
                || _kind.equals(TCKind.TK_SPARSE)) {
            int n = member_count();
            for (int i = 0; i < n; ++i) {
                try {
                    // `member_name(i)` with i below `member_count()` cannot throw Bounds, so the
                    // catch only turns an unexpected state into an unchecked exception.
                    if (Utilities.equalsNullSafe(member_name(i), member_name)) {
                        return i;
                    }
                } catch (Bounds e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            return INDEX_INVALID;
        } else {
            throw new BadKind();
        }
    }

    /**
     * Enums are matched by ordinal and unions by any of a member's labels, and the first match
     * wins. The union default member is not used as a fallback, so an unlisted label returns
     * INDEX_INVALID.
     */
    public int find_member_by_label(int label) throws BadKind {
        if (_kind.equals(TCKind.TK_UNION) || _kind.equals(TCKind.TK_ENUM)) {
            int n = member_count();
            for (int i = 0; i < n; ++i) {
                // The outer kind check lets only unions and enums reach this loop, so "not a
                // union" here means an enum.
                if (!_kind.equals(TCKind.TK_UNION)) {
                    try {
                        if (member_ordinal(i) == label) {
                            return i;
                        }
                    } catch (Bounds e) {
                        throw new IllegalStateException(e.getMessage());
                    }
                } else {
                    try {
                        // Labels are scanned in order. The union constructor does not check for
                        // duplicate labels across members, but the member found first is the one
                        // returned.
                        int lc = member_label_count(i);
                        for (int j = 0; j < lc; j++) {
                            if (member_label(i, j) == label) {
                                return i;
                            }
                        }
                    } catch (Bounds e) {
                        throw new IllegalStateException(e.getMessage());
                    }
                }
            }

            return INDEX_INVALID;
        } else {
            throw new BadKind();
        }
    }

    /**
     * Writes an IDL-style declaration to standard output, indented four spaces per level. It
     * dispatches on the kind: sparse, struct and value, alias, enum and union each get a full
     * declaration, and every other kind prints its short type string on one line.
     */
    public void print_IDL(int indent_level) {
        try {
            // type modifiers: 1 custom, 2 abstract, 3 truncatable; visibility 0 is private
            if (kind().equals(TCKind.TK_SPARSE)) {
                // The sparse header is printed as modifier, `sparse valuetype` name, then an
                // optional `: base` or `: truncatable base`.
                print_indent(indent_level);
                if (type_modifier() == 1) {
                    System.out.print("custom ");
                } else if (type_modifier() == 2) {
                    System.out.print("abstract ");
                }
                System.out.print("sparse valuetype " + name());
                // A null result from `concrete_base_type()` means there is no base, so no colon is
                // printed.
                if (concrete_base_type() != null) {
                    if (type_modifier() == 3) {
                        System.out.print(
                                ": truncatable " + concrete_base_type().name());
                    } else {
                        System.out.print(": " + concrete_base_type().name());
                    }
                }
                System.out.println(" {");
                int n = member_count();
                for (int index = 0; index < n; ++index) {
                    print_indent(indent_level + 1);
                    if (member_visibility(index) == 0) {
                        System.out.print("private ");
                    } else {
                        System.out.print("public ");
                    }

                    System.out.print(member_name(index) + ":");

                    // Key is tested before required. A sparse key member, which
                    // `is_member_required` also reports as required, is therefore annotated
                    // `//@key` only.
                    if (is_member_key(index)) {
                        System.out.println(" //@key");
                    } else if (is_member_required(index)) {
                        System.out.println(" //@required");
                    } else {
                        System.out.println("");
                    }
                    // Each representation goes on its own line as `id = type`. The last one ends
                    // with `;` and the others end with `,`, with a pointer marker or bit width
                    // inserted before the separator.
                    int representations = _sparseMembers[index].member_representation_count();
                    for (int i = 0; i < representations; ++i) {
                        print_indent(indent_level + 2);
                        System.out.print(_sparseMembers[index].member_representation_id(i) + " = "
                                + _sparseMembers[index].member_representation_type(i).get_type_as_string());
                        // This test decides whether the current representation closes the member
                        // with `;` and a newline, or continues it with `,`.
                        if(i == _sparseMembers[index].member_representation_count() - 1) {
                            if(is_member_representation_pointer(index, i)) {
                                System.out.println(" *;");
                            } else if (is_member_representation_bitfield(index, i)) {
                                System.out.println(" : " + member_representation_bitfield_bits(index, i) + ";");
                            } else {
                                System.out.println(";");
                            }
                        } else {
                            if(is_member_representation_pointer(index, i)) {
                                System.out.print(" *,");
                            } else if (is_member_representation_bitfield(index, i)) {
                                System.out.print(" : " + member_representation_bitfield_bits(index, i) + ",");
                            } else {
                                System.out.print(",");
                            }
                        }
                    }

                }
                print_indent(indent_level);
                System.out.println("};");
            } else if (kind().equals(TCKind.TK_STRUCT) || kind().equals(TCKind.TK_VALUE)) {
                // Structs print `struct Name{` with no space before the brace. Value types print
                // their modifier, name and optional base the same way as sparse types.
                print_indent(indent_level);
                if (kind().equals(TCKind.TK_STRUCT)) {
                    System.out.println("struct " + name() + "{");
                } else {
                    if (type_modifier() == 1) {
                        System.out.print("custom ");
                    } else if (type_modifier() == 2) {
                        System.out.print("abstract ");
                    }
                    System.out.print("valuetype " + name());
                    if (concrete_base_type() != null) {
                        if (type_modifier() == 3) {
                            System.out.print(
                                    ": truncatable " + concrete_base_type().name());
                        } else {
                            System.out.print(": " + concrete_base_type().name());
                        }
                    }
                    System.out.println(" {");
                }
                int n = member_count();
                for (int index = 0; index < n; ++index) {
                    print_indent(indent_level + 1);
                    // Visibility is printed only for value types, since struct members have none.
                    if (kind().equals(TCKind.TK_VALUE)) {
                        if (member_visibility(index) == 0) {
                            System.out.print("private ");
                        } else {
                            System.out.print("public ");
                        }
                    }
                    // A pointer member prints as `type * name;` and a bitfield as `type name :
                    // bits;`. A member that is both is printed as a pointer only.
                    System.out.print(member_type(index).get_type_as_string());
                    // The pointer test comes first, so the bitfield width is never printed for a
                    // pointer member.
                    if (is_member_pointer(index)) {
                        System.out.print(" * " + member_name(index) + ";");
                    } else {
                        if (!is_member_bitfield(index)) {
                            System.out.print(" " + member_name(index) + ";");
                        } else {
                            System.out.print(" " + member_name(index) + " : "
                                    + member_bitfield_bits(index) + ";");
                        }
                    }
                    if (is_member_key(index)) {
                        System.out.println(" //@key");
                    } else {
                        System.out.println("");
                    }
                }
                print_indent(indent_level);
                System.out.println("};");
            } else if (kind().equals(TCKind.TK_ALIAS)) {
                // Prints `typedef`, then the aliased type's string, then the alias name, with ` *
                // ` in between when the alias is a pointer.
                print_indent(indent_level);
                System.out.print("typedef ");
                System.out.print(content_type().get_type_as_string());
                if (is_alias_pointer()) {
                    System.out.println(" * " + name() + ";");
                } else {
                    System.out.println(" " + name() + ";");
                }
            } else if (kind().equals(TCKind.TK_ENUM)) {
                // Each enumerator prints as `name = ordinal`. Every line but the last ends with a
                // comma.
                print_indent(indent_level);
                System.out.println("enum " + name() + " {");

                int n = member_count();

                for(int index = 0; index < n; ++index) {
                    print_indent(indent_level + 1);
                    // `member_count()` is called again on every pass here, though `n` already
                    // holds the same value.
                    if(index < member_count() - 1) {
                        System.out.println(member_name(index) + " = "
                                + member_ordinal(index) + ",");
                    } else {
                        System.out.println(member_name(index) + " = "
                                + member_ordinal(index));
                    }
                }

                print_indent(indent_level);
                System.out.println("};");
            } else if (kind().equals(TCKind.TK_UNION)) {
                // Prints the union header with the discriminator's type string inside
                // `switch(...)`.
                print_indent(indent_level);
                System.out.print("union " + name() + " switch(");
                System.out.print(discriminator_type().get_type_as_string());
                System.out.println(") {");

                int n = member_count();

                for (int index = 0; index < n; ++index) {
                    int lc = member_label_count(index);
                    for (int k = 0; k < lc; k++) {
                        print_indent(indent_level + 1);
                        // The member at `default_index` has each of its labels printed as
                        // `default:` instead of `case value:`. For example, a default member with
                        // two labels prints `default:` twice.
                        if (default_index() == index) {
                            System.out.println("default:");
                        } else {
                            System.out.println("case " + member_label(index, k) + ":");
                        }
                    }
                    print_indent(indent_level + 2);
                    System.out.print(member_type(index).get_type_as_string());
                    if (is_member_pointer(index)) {
                        System.out.println(" * " + member_name(index) + ";");
                    } else {
                        System.out.println(" " + member_name(index) + ";");
                    }
                }

                print_indent(indent_level);
                System.out.println("};");
            } else {
                // Primitive, string, sequence and array kinds have no declaration of their own, so
                // only their type string is printed. TK_NULL prints an empty line.
                System.out.println(get_type_as_string());
            }
        } catch (UserException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Shorthand for a public member that is neither a pointer nor a bitfield. The values 1 and -1
     * passed below are the public visibility and NOT_BITFIELD.
     */
    public int add_member(String name, int id, TypeCode type, byte flags)
            throws BadKind,BadMemberName,BadMemberId {
        return add_member(name, id, type, flags, (short) 1, false, (short) -1);
    }

    /**
     * Appends a member by growing the array by one, which rejects duplicate names. For sparse
     * types it also rejects duplicate ids and id -1, and forbids bitfields. Struct and value types
     * ignore the id, and a required flag becomes non-key. Returns the new index.
     */
    public int add_member(String name, int id, TypeCode type, byte flags, short visibility, boolean is_pointer, short bits)
            throws BadKind,BadMemberName,BadMemberId,BAD_PARAM {

        // Stays INDEX_INVALID only if no kind branch below assigns it. The outer test and the four
        // branches cover the same four kinds.
        int index = INDEX_INVALID;
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)
                || _kind.equals(TCKind.TK_SPARSE) || _kind.equals(TCKind.TK_UNION)) {
            if(_kind.equals(TCKind.TK_SPARSE)) {
                // Sparse members cannot be bitfields. Any `bits` other than NOT_BITFIELD is logged
                // and rejected before any state changes.
                if (bits != NOT_BITFIELD) {
                    String message = "bitfields not allowed";
                    ModuleLogger.DDS.log(
                            1,
                            getClass(),
                            "add_member", message);
                    throw new BAD_PARAM(message);
                } else if (id == -1) {
                    // An id of -1 is refused for sparse members. Struct and value members use -1
                    // to mean "no id".
                    throw new BadMemberId();
                }
                // The first member creates a one-element array. This also covers a sparse type
                // built by its constructor, whose array starts null.
                if (_sparseMembers == null || _sparseMembers.length == 0) {
                    _sparseMembers = new SparseMember[1];
                    index = 0;
                } else {
                    // check if there already is a member with that name or id
                    for (int i = 0; i < _sparseMembers.length; ++i) {
                        // Both the name and every representation id of every existing member are
                        // checked before the array grows, so a rejected call leaves the type
                        // unchanged.
                        if(_sparseMembers[i].name.equals(name)) {
                            throw new BadMemberName();
                        }
                        for (int j = 0; j < _sparseMembers[i].representations.length; ++j) {
                            try {
                                if (_sparseMembers[i].member_representation_id(j) == id) {
                                    throw new BadMemberId();
                                }
                            } catch (Bounds e) {
                                throw new IllegalStateException(e.getMessage());
                            }
                        }
                       }
                    // Growth is by exactly one slot. The new member goes at the old length, and
                    // that index is returned.
                    index = _sparseMembers.length;
                    SparseMember[] sparseMembers = new SparseMember[_sparseMembers.length + 1];
                    System.arraycopy(_sparseMembers, 0, sparseMembers, 0, _sparseMembers.length);
                    _sparseMembers = sparseMembers;
                }
                // Each new sparse member starts with a single representation that holds the id,
                // pointer flag, bits and type. `add_representation` can append more.
                TypeCodeRepresentation[] representations = new TypeCodeRepresentation[1];
                representations[0] = new TypeCodeRepresentation(id, is_pointer, bits, type);
                _sparseMembers[index] = new SparseMember(name, representations, flags, visibility);
            } else if (_kind.equals(TCKind.TK_STRUCT)) {
                // Struct members have no visibility. A non-public value is logged and then
                // ignored.
                if(visibility != 1) {
                    ModuleLogger.DDS.log(
                            2,
                            getClass(),
                            "add_member", "Warning: ignoring non-public visibility");
                }
                // Struct members record only key or non-key, so a required flag is stored as
                // non-key.
                if(flags == NONKEY_REQUIRED_MEMBER) {
                    flags = NONKEY_MEMBER;
                }
                // Struct members carry no id, so any id other than -1 is logged and dropped.
                if(id != -1) {
                    ModuleLogger.DDS.log(
                            2,
                            getClass(),
                            "add_member", "Warning: id ignored for non-sparse type");
                }
                // A struct built with a null or empty member list grows from a fresh one-element
                // array here.
                if (_structMembers == null || _structMembers.length == 0) {
                    _structMembers = new StructMember[1];
                    index = 0;
                } else {
                    // check if there already is a member with that name
                    for (int i = 0; i < _structMembers.length; ++i) {
                        if (_structMembers[i].name.equals(name)) {
                            throw new BadMemberName();
                        }
                    }
                    // Only duplicate names are rejected for structs. The new member is appended at
                    // the old length.
                    index = _structMembers.length;
                    StructMember[] structMembers = new StructMember[_structMembers.length + 1];
                    System.arraycopy(_structMembers, 0, structMembers, 0, _structMembers.length);
                    _structMembers = structMembers;
                }
                // Only KEY_MEMBER makes the member a key. Every other flag value is stored as
                // non-key.
                _structMembers[index] = new StructMember(name, is_pointer, bits, flags == KEY_MEMBER, type);
            } else if (_kind.equals(TCKind.TK_VALUE)) {
                // As with structs, a required flag becomes non-key, but the visibility given by
                // the caller is stored.
                if(flags == NONKEY_REQUIRED_MEMBER) {
                    flags = NONKEY_MEMBER;
                }
                // Value members carry no id, so any id other than -1 is logged and dropped.
                if(id != -1) {
                    ModuleLogger.DDS.log(
                            2,
                            getClass(),
                            "add_member", "Warning: id ignored for non-sparse type");
                }
                // A TK_VALUE from the basic-kind constructor has a null member array, and this
                // branch creates it.
                if (_valueMembers == null || _valueMembers.length == 0) {
                    _valueMembers = new ValueMember[1];
                    index = 0;
                } else {
                    // check if there already is a member with that name
                    for (int i = 0; i < _valueMembers.length; ++i) {
                        if (_valueMembers[i].name.equals(name)) {
                            throw new BadMemberName();
                        }
                    }
                    index = _valueMembers.length;
                    ValueMember[] valueMembers = new ValueMember[_valueMembers.length + 1];
                    System.arraycopy(_valueMembers, 0, valueMembers, 0, _valueMembers.length);
                    _valueMembers = valueMembers;
                }
                // The key status comes from `flags == KEY_MEMBER`, and `visibility` is stored
                // unchanged.
                _valueMembers[index] = new ValueMember(
                        name, is_pointer, bits, flags == KEY_MEMBER, visibility, type);
            } else if (_kind.equals(TCKind.TK_UNION)) {
                // Union members have no visibility. A non-public value is logged and then ignored.
                if(visibility != 1) {
                    ModuleLogger.DDS.log(
                            2,
                            getClass(),
                            "add_member", "Warning: ignoring non-public visibility");
                }
                // Union members cannot be keys, required members or bitfields. A flag other than
                // NONKEY_MEMBER is logged and rejected, and so is a `bits` value other than
                // NOT_BITFIELD.
                if (flags != NONKEY_MEMBER) {
                    String message = "required members and keys not allowed";
                    ModuleLogger.DDS.log(
                            1,
                            getClass(),
                            "add_member", message);
                    throw new BAD_PARAM(message);
                } else if (bits != NOT_BITFIELD) {
                    String message = "bitfields not allowed";
                    ModuleLogger.DDS.log(
                            1,
                            getClass(),
                            "add_member", message);
                    throw new BAD_PARAM(message);
                }
                // For unions, `id` becomes the member's single case label. Duplicate names and
                // labels are rejected by `add_member_to_union`.
                index = add_member_to_union(name, id, type, is_pointer);
            }
        } else {
            throw new BadKind();
        }
        return index;
    }

    /**
     * Appends an enumerator and returns its index. Duplicate names throw BadMemberName, but a
     * repeated ordinal is accepted.
     */
    public int add_member_to_enum(String name, int ordinal)
            throws BadKind,BadMemberName {
        int index = INDEX_INVALID;
        if (_kind.equals(TCKind.TK_ENUM)) {
            // A null or empty member array is replaced by a one-element array, so the first
            // enumerator gets index 0.
            if (_enumMembers == null || _enumMembers.length == 0) {
                _enumMembers = new EnumMember[1];
                index = 0;
            } else {
                // check if there already is a member with that name
                for (int i = 0; i < _enumMembers.length; ++i) {
                    // The name check covers every existing enumerator before the array is grown,
                    // so a rejected call changes nothing.
                    if (_enumMembers[i].name.equals(name)) {
                        throw new BadMemberName();
                    }
                }
                index = _enumMembers.length;
                EnumMember[] enumMembers = new EnumMember[_enumMembers.length + 1];
                System.arraycopy(_enumMembers, 0, enumMembers, 0, _enumMembers.length);
                _enumMembers = enumMembers;
            }
            // The enumerator is stored with exactly the ordinal given; no automatic numbering is
            // done.
            _enumMembers[index] = new EnumMember(name, ordinal);
        } else {
            throw new BadKind();
        }
        return index;
    }

    /**
     * Appends a union member with a single label and returns its index. A name that is already
     * used throws BadMemberName, and a label that any member already uses throws BadMemberId.
     */
    public int add_member_to_union(String name, int label, TypeCode type, boolean is_pointer)
            throws BadKind,BadMemberName,BadMemberId {
        int index = INDEX_INVALID;
        if (_kind.equals(TCKind.TK_UNION)) {
            if (_unionMembers == null || _unionMembers.length == 0) {
                _unionMembers = new UnionMember[1];
                index = 0;
            } else {
                // check if there already is a member with that name or label
                for (int i = 0; i < _unionMembers.length; ++i) {
                    // The name and every label of each existing member are checked before the
                    // array grows.
                    if (_unionMembers[i].name.equals(name)) {
                        throw new BadMemberName();
                    }
                    for (int j = 0; j < _unionMembers[i].labels.length; ++j) {
                        if (_unionMembers[i].labels[j] == label) {
                            throw new BadMemberId();
                        }
                    }
                }
                index = _unionMembers.length;
                UnionMember[] unionMembers = new UnionMember[_unionMembers.length + 1];
                System.arraycopy(_unionMembers, 0, unionMembers, 0, _unionMembers.length);
                _unionMembers = unionMembers;
            }
            // A one-label array is built, so a member added here answers 1 from
            // `member_label_count`.
            int[] labels = new int[1];
            labels[0] = label;
            _unionMembers[index] = new UnionMember(name, is_pointer, labels, type);
        } else {
            throw new BadKind();
        }
        return index;
    }

    /**
     * Package-private. Appends a representation to an existing sparse member, found by name, after
     * checking that no representation anywhere in the type already uses `representation_id`. It
     * returns the new representation's index within that member.
     */
    int add_representation(String name, int representation_id,
            TypeCode member_representation_type_code, boolean is_pointer,
            short bits) throws BadKind, BadMemberId {
        int index = INDEX_INVALID;

        // The id check covers every representation of every member, the same rule `add_member`
        // applies to new members.
        if (!_kind.equals(TCKind.TK_SPARSE)) {
            throw new BadKind();
        } else {
            // check if there is already a member with that id
            for (int i = 0; i < _sparseMembers.length; ++i) {
                for (int j = 0; j < _sparseMembers[i].representations.length; ++j) {
                    try {
                        if (_sparseMembers[i].member_representation_id(j) == representation_id) {
                            throw new BadMemberId();
                        }
                    } catch (Bounds e) {
                        throw new IllegalStateException(e.getMessage());
                    }
                }
            }
        }

        // Leaves `index` at the first member whose name matches. The member must already exist,
        // because the append below uses this index directly.
        for (index = 0; index < _sparseMembers.length; ++index) {
            if (_sparseMembers[index].name.equals(name)) {
                break;
            }
        }


        // The representation array grows by one. For example, a member with one representation
        // gets index 1 for the new one, and that index is returned.
        TypeCodeRepresentation[] representations =
                new TypeCodeRepresentation[_sparseMembers[index].representations.length + 1];
        System.arraycopy(_sparseMembers[index].representations, 0,
                representations, 0, _sparseMembers[index].representations.length);
        _sparseMembers[index].representations = representations;
        _sparseMembers[index].representations[_sparseMembers[index].representations.length - 1]
                = new TypeCodeRepresentation (
                        representation_id, false, NOT_BITFIELD, member_representation_type_code);

        // This is the position of the new representation, not a member index.
        return (_sparseMembers[index].representations.length - 1);

    }

    /**
     * Returns the same short type string that `print_IDL` and the nested type names use.
     */
    public String toString() {
        return get_type_as_string();
    }

    /**
     * Frees any native handle through `delete` when the object is collected.
     */
    protected void finalize() throws Throwable {
        delete();
        super.finalize();
    }

    /**
     * Maps a kind to its IDL spelling. For example, a sequence of long bounded at 5 gives
     * `sequence<long,5>`, and a long array with dimensions {3, 4} gives `long[3][4]`. Named kinds
     * return their name, and other kinds return an empty string.
     */
    public String get_type_as_string() {
        try {
            TCKind kind = kind();
            if (kind.equals(TCKind.TK_SHORT)) {
                return "short";
            } else if (kind.equals(TCKind.TK_LONG)) {
                return "long";
            } else if (kind.equals(TCKind.TK_USHORT)) {
                return "unsigned short";
            } else if (kind.equals(TCKind.TK_ULONG)) {
                return "unsigned long";
            } else if (kind.equals(TCKind.TK_FLOAT)) {
                return "float";
            } else if (kind.equals(TCKind.TK_DOUBLE)) {
                return "double";
            } else if (kind.equals(TCKind.TK_BOOLEAN)) {
                return "boolean";
            } else if (kind.equals(TCKind.TK_CHAR)) {
                return "char";
            } else if (kind.equals(TCKind.TK_OCTET)) {
                return "octet";
            } else if (kind.equals(TCKind.TK_LONGLONG)) {
                return "long long";
            } else if (kind.equals(TCKind.TK_ULONGLONG)) {
                return "unsigned long long";
            } else if (kind.equals(TCKind.TK_LONGDOUBLE)) {
                return "long double";
            } else if (kind.equals(TCKind.TK_WCHAR)) {
                return "wchar";
            } else if (kind.equals(TCKind.TK_STRUCT) || kind.equals(TCKind.TK_UNION)
                    || kind.equals(TCKind.TK_ENUM) || kind.equals(TCKind.TK_ALIAS)
                    || kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                // A named type is written by its name alone, not its full declaration. A null name
                // therefore yields the string "null" when concatenated into a larger type string.
                return name();
            } else if (kind.equals(TCKind.TK_STRING) || kind.equals(TCKind.TK_WSTRING)
                    || kind.equals(TCKind.TK_SEQUENCE)) {
                // Strings show their bound. For example, bound 10 gives `string<10>`, and a bound
                // of 0 gives `string<0>`.
                if (kind.equals(TCKind.TK_STRING)) {
                    return "string" + "<" + length() + ">";
                } else if (kind.equals(TCKind.TK_WSTRING)) {
                    return "wstring" + "<" + length() + ">";
                } else {
                    TypeCode typeCode = content_type();
                    return "sequence" + "<" + typeCode.get_type_as_string() + "," + length() + ">";
                }
            } else if (kind.equals(TCKind.TK_ARRAY)) {
                // The element type comes first, followed by one bracketed dimension per entry in
                // order.
                String result = content_type().get_type_as_string();
                int dimensionCount = array_dimension_count();
                for (int i = 0; i < dimensionCount; ++i) {
                    result += ("[" + array_dimension(i) + "]");
                }
                return result;
            } else {
                // TK_NULL and any kind not listed above end up here.
                return "";
            }
        } catch (Exception e) {
            // Any failure while building the string, such as a BadKind from a nested accessor,
            // gives an empty string instead of an exception.
            return "";
        }
    }

    /**
     * Follows a chain of aliases to test the underlying kind. For example, an alias of an alias of
     * a value type returns true for TK_VALUE.
     */
    private boolean is_base_kind(TCKind expectedKind) {
        if (_kind.equals(expectedKind)) {
            return true;
        } else if (_kind.equals(TCKind.TK_ALIAS)) {
            // Recurses on the aliased type, so an alias to an alias is resolved step by step.
            return _typeCode.is_base_kind(expectedKind);
        } else {
            return false;
        }
    }

    /**
     * A union discriminator must be an integer kind, char, boolean or enum, either directly or
     * through aliases. Float, octet, wchar and string kinds are rejected.
     */
    private boolean is_discriminator() {
        if (_kind.equals(TCKind.TK_SHORT) || _kind.equals(TCKind.TK_LONG)
                || _kind.equals(TCKind.TK_LONGLONG) || _kind.equals(TCKind.TK_USHORT) || _kind.equals(TCKind.TK_ULONG)
                || _kind.equals(TCKind.TK_ULONGLONG) || _kind.equals(TCKind.TK_CHAR)
                || _kind.equals(TCKind.TK_BOOLEAN) || _kind.equals(TCKind.TK_ENUM)) {
            return true;
        } else if (_kind.equals(TCKind.TK_ALIAS)) {
            // Recurses through the alias chain the same way `is_base_kind` does.
            return _typeCode.is_discriminator();
        } else {
            return false;
        }
    }

    /**
     * Prints four spaces per indent level and nothing for level 0 or below.
     */
    private void print_indent(int indent_level) {
        for (int i = 0; i < indent_level; ++i) {
            System.out.print("    ");
        }
    }

    /**
     * Frees the native handle at most once. Zeroing it makes a second call, or `finalize` after an
     * explicit call, skip the native free. The member arrays are dropped as well.
     */
    void delete() {
        // Zero means no native object was ever created, or that it has already been freed.
        if(_nativeTypeCode != 0) {
            delete_native_typecode(_nativeTypeCode);
            _nativeTypeCode = 0;
        }

        // After these fields are cleared, the member accessors can no longer be used on this
        // object.
        _structMembers = null;
        _unionMembers = null;
        _enumMembers = null;
        _valueMembers = null;
        _sparseMembers = null;
    }
	
	/**
	 * Builds the native object on first use and returns the cached handle after that. A change
	 * made through `add_member` after the first call is not passed to the existing native object,
	 * so members must be added beforehand.
	 */
	public long get_native_typecode() {
        if (_nativeTypeCode == 0) {
            // Serialize into a contiguous buffer for the native side
            int max_size = get_serialized_size(0);
            // The buffer is sized with `get_serialized_size(0)`, the upper bound that `serialize`
            // writes from position 0.
            CdrBuffer cdr = new CdrBuffer(max_size);
            CdrOutputStream cos = new CdrOutputStream(cdr);
            serialize(cos);
            // The native side receives the encoded bytes and the size that was calculated, not the
            // number of bytes actually written.
            _nativeTypeCode = create_native_typecode(cdr.getBuffer(), max_size);
            // A zero handle means the native side failed, and that is reported as RETCODE_ERROR.
            if (_nativeTypeCode == 0) {
                throw new RETCODE_ERROR("failed to allocate native TypeCode");
            }
        }
        return _nativeTypeCode;
    }

    /**
     * Does the reverse of `get_native_typecode`. It fetches the native object's CDR bytes and
     * decodes them in the platform's byte order through TypeCodeFactory, producing a new Java
     * object that does not keep the native handle.
     */
    public static TypeCode create_from_native(long typecode) {
	    byte[] buffer = get_native_serialized_typecode(typecode);
	    // The native bytes are in the machine's own byte order, so the input stream must be told
	    // which order that is.
	    boolean isLittleEndian = NativeInterface.getInstance().isNativeByteOrderLittleEndian();
	    CdrInputStream cdr = new CdrInputStream(buffer, isLittleEndian);
	    // The factory does the decoding, so it must follow the same layout that `serialize`
	    // writes.
	    return TypeCodeFactory.get_instance().create_tc_from_stream(cdr);
    }

  	/**
  	 * These native bindings become usable once the static initializer has loaded the libraries.
  	 */
  	private static native long create_native_typecode(byte[] cdr, int length);
    private static native void delete_native_typecode(long nativeTypeCode);
    private static native byte[] get_native_serialized_typecode(long nativeTypeCode);

    /**
     * Computes the largest encoded size of member i at `offset`, in the same field order that
     * `serialize_member` writes. Each step takes the running offset so position-dependent padding
     * is counted. The result is the number of bytes from `offset` to the end.
     */
    private int get_element_serialized_size_field_valueI(int offset, int i) {
        int init = offset;
        try {
            // The name is sized as a string of length + 1, which counts a terminating character.
            // If `member_name` fails, the name is skipped rather than stopping the calculation.
            offset += CdrPrimitiveType.getStringMaxSizeSerialized(offset, member_name(i).length() + 1);
        } catch(UserException e) {
            // do nothing
        }

        // Struct and value members are sized as is_pointer, bits and is_key. Value members add
        // access. Both end with their member type, whose size is computed at the offset reached so
        // far.
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE)) {
            offset += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(offset);
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset);
            offset += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(offset);
            if (_kind.equals(TCKind.TK_VALUE)) {
                offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset);
                offset += _valueMembers[i].type.get_serialized_size(offset);
            } else {
                offset += _structMembers[i].type.get_serialized_size(offset);
            }
        } else if (_kind.equals(TCKind.TK_SPARSE)) {
            // Sparse members are sized as flags byte, access short and representation-count short,
            // then each representation at its own offset.
            offset += CdrPrimitiveType.BYTE.getMaxSizeSerialized(offset);
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset);
            offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset);
            for (int j = 0; j < _sparseMembers[i].representations.length; ++j) {
                offset += _sparseMembers[i].representations[j].get_serialized_size(offset);
            }
        } else if (_kind.equals(TCKind.TK_UNION)) {
            // Union members are sized as pointer flag, then the label sequence, then the member
            // type.
            offset += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(offset);
            offset += CdrPrimitiveType.INT.getSequenceMaxSizeSerialized(offset, _unionMembers[i].labels.length);
            offset += _unionMembers[i].type.get_serialized_size(offset);
        } else {
            // Only enum members reach this branch: one int for the ordinal after the name.
            offset += CdrPrimitiveType.INT.getMaxSizeSerialized(offset);
        }

        // Reporting the difference rather than the end offset lets callers add the result to their
        // own running offset.
        return offset - init;
    }

    /**
     * Computes the body size that follows the kind and length header, in the same order that
     * `serialize` writes the body. Primitive kinds and TK_NULL have an empty body and return 0.
     */
    private int get_serialized_size_field_valueI (int offset) {
        int init = offset;
        try {
            // Strings and wide strings encode only their bound.
            if (_kind.equals(TCKind.TK_STRING) || _kind.equals(TCKind.TK_WSTRING)) {
                offset += CdrPrimitiveType.INT.getMaxSizeSerialized(offset);
            } else if (_kind.equals(TCKind.TK_ARRAY)) {
                offset += CdrPrimitiveType.INT.getSequenceMaxSizeSerialized(offset, _dimensions.length);
                offset += _typeCode.get_serialized_size(offset);
            } else if (_kind.equals(TCKind.TK_SEQUENCE)) {
                offset += CdrPrimitiveType.INT.getMaxSizeSerialized(offset);
                offset += _typeCode.get_serialized_size(offset);
            } else if (_kind.equals(TCKind.TK_ALIAS)) {
                // An alias is sized as its name, the pointer flag, then the aliased type encoded
                // in full.
                offset += CdrPrimitiveType.getStringMaxSizeSerialized(offset, _name.length() + 1);
                offset += CdrPrimitiveType.BOOLEAN.getMaxSizeSerialized(offset);
                offset += _typeCode.get_serialized_size(offset);
            } else if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                    || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_VALUE)
                    || _kind.equals(TCKind.TK_SPARSE)) {
                // Named aggregates start with the name. Unions then add the default index and
                // discriminator, and value and sparse types add the modifier and base. Every
                // aggregate then has a member count.
                offset += CdrPrimitiveType.getStringMaxSizeSerialized(offset, _name.length() + 1);
                // A union's default index and discriminator come right after its name, in the same
                // order `serialize` writes them.
                if (_kind.equals(TCKind.TK_UNION)) {
                    offset += CdrPrimitiveType.INT.getMaxSizeSerialized(offset);
                    offset += _typeCode.get_serialized_size(offset);
                }
                // For value and sparse types, the modifier short and the encoded base follow the
                // name.
                if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                    offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset);
                    offset += _typeCode.get_serialized_size(offset);
                }
                // This int is the member count that `serialize` writes before the members.
                offset += CdrPrimitiveType.INT.getMaxSizeSerialized(offset);
                int num_members = member_count();
                for (int i = 0; i < num_members; ++i) {
                    // Each member is preceded by a short that holds its own encoded size.
                    offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset);
                    offset += get_element_serialized_size_field_valueI(offset, i);
                }

            }
        } catch(Exception e)  {
            // Do nothing
        }

        // An exception caught above stops the count early, so the result then covers only the
        // fields sized before the failure.
        return offset - init;
    }

    /**
     * Full encoded size at `offset`: an int for the kind, a short for the body length, then the
     * body.
     */
    public int get_serialized_size(int offset) {
        int init = offset;
        // Each size step depends on the running offset, so the three parts must be added in the
        // order they are written.
        offset += CdrPrimitiveType.INT.getMaxSizeSerialized(offset);
        offset += CdrPrimitiveType.SHORT.getMaxSizeSerialized(offset);
        offset += get_serialized_size_field_valueI(offset);
        return offset - init;
    }

    /**
     * Writes member i in exactly the field order that `get_element_serialized_size_field_valueI`
     * sizes. The two methods must change together, or the length prefixes that `serialize` writes
     * will not match the bytes.
     */
    private void serialize_member(int i, CdrOutputStream os ) {
        if (_kind.equals(TCKind.TK_STRUCT)) {
            os.writeString(_structMembers[i].name);
            os.writeBoolean(_structMembers[i].is_pointer);
            os.writeShort(_structMembers[i].bits);
            os.writeBoolean(_structMembers[i].is_key);
            _structMembers[i].type.serialize(os);
        } else if (_kind.equals(TCKind.TK_VALUE)) {
            os.writeString(_valueMembers[i].name);
            os.writeBoolean(_valueMembers[i].is_pointer);
            os.writeShort(_valueMembers[i].bits);
            os.writeBoolean(_valueMembers[i].is_key);
            os.writeShort(_valueMembers[i].access);
            _valueMembers[i].type.serialize(os);
        } else if (_kind.equals(TCKind.TK_SPARSE)) {
            os.writeString(_sparseMembers[i].name);
            os.writeByte(_sparseMembers[i].member_flags);
            os.writeShort(_sparseMembers[i].access);
            os.writeShort(_sparseMembers[i].representations.length);
            for (int j = 0; j < _sparseMembers[i].representations.length; ++j) {
                _sparseMembers[i].representations[j].serialize(os);
            }
        } else if (_kind.equals(TCKind.TK_UNION)) {
            os.writeString(_unionMembers[i].name);
            os.writeBoolean(_unionMembers[i].is_pointer);
            // Labels are wrapped in an IntSeq so they are written as a counted sequence, matching
            // the `getSequenceMaxSizeSerialized` sizing.
            IntSeq labels = new IntSeq(_unionMembers[i].labels.length);
            labels.addAllInt(_unionMembers[i].labels);
            os.writeIntSeq(labels);
            _unionMembers[i].type.serialize(os);
        } else {
            // Enum is the only kind left at this point, so the member is its name and ordinal.
            os.writeString(_enumMembers[i].name);
            os.writeInt(_enumMembers[i].ordinal);
        }
    }
    /**
     * Writes a header of kind int and body-length short, then the body that
     * `get_serialized_size_field_valueI` measures. Aggregates write a size-prefixed entry for each
     * member. A type whose encoding would exceed RTI_CDR_TYPE_CODE_MAX_SERIALIZED_SIZE is written
     * as the header alone.
     */
    public void serialize(CdrOutputStream os){
        // The kind is written as its enum ordinal with the top bit set. For example, ordinal 10
        // becomes 0x8000000A.
        int kind = _kind.ordinal();
        kind |= 0x80000000;

        CdrBuffer buf = os.getBuffer();
        // Measures the body as if the int and short header were already written at the current
        // position, so the limit test below uses the offsets the real body will have.
        int size = get_serialized_size_field_valueI(buf.currentPosition() + CdrPrimitiveType.INT.getMaxSizeSerialized(buf.currentPosition()) + CdrPrimitiveType.SHORT.size);

        // The test adds the header bytes back onto the body size, comparing the whole encoded type
        // code against the limit.
        if(size + CdrPrimitiveType.INT.getMaxSizeSerialized(buf.currentPosition()) + CdrPrimitiveType.SHORT.size > TypeCode.RTI_CDR_TYPE_CODE_MAX_SERIALIZED_SIZE) {
            // Too large: write an invalid kind with an empty body
            os.writeInt(-1);
            // A kind of -1 with a zero length and nothing after it is what a reader receives for
            // an oversized type.
            os.writeShort((short) 0);
        }
        else {
            // The body length is measured from the position just after the short that holds it, so
            // its padding matches where the body actually starts.
            os.writeInt(kind);
            // The body length goes into a short. This is why the size limit above is tested before
            // any body byte is written.
            os.writeShort((short) get_serialized_size_field_valueI(os.getBuffer().currentPosition() + CdrPrimitiveType.SHORT.size));
            // Each branch writes the same fields, in the same order, that
            // `get_serialized_size_field_valueI` counted for that kind.
            if (_kind.equals(TCKind.TK_STRING) || _kind.equals(TCKind.TK_WSTRING)) {
                os.writeInt(_maximumLength);
            } else if (_kind.equals(TCKind.TK_ARRAY)) {
                IntSeq dimensions = new IntSeq(_dimensions.length);
                dimensions.addAllInt(_dimensions);
                os.writeIntSeq(dimensions);
                // Nested types are written through their own `serialize`, and each gets its own
                // header and size limit check.
                _typeCode.serialize(os);
            } else if (_kind.equals(TCKind.TK_SEQUENCE)) {
                os.writeInt(_maximumLength);
                _typeCode.serialize(os);
            } else if (_kind.equals(TCKind.TK_ALIAS)) {
                os.writeString(_name);
                os.writeBoolean(_isPointer);
                _typeCode.serialize(os);
            } else if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_UNION)
                    || _kind.equals(TCKind.TK_ENUM) || _kind.equals(TCKind.TK_VALUE)
                    || _kind.equals(TCKind.TK_SPARSE)) {
                os.writeString(_name);
                if (_kind.equals(TCKind.TK_UNION)) {
                    os.writeInt(_default_index);
                    _typeCode.serialize(os);
                }
                if (_kind.equals(TCKind.TK_VALUE) || _kind.equals(TCKind.TK_SPARSE)) {
                    os.writeShort(_typeModifier);
                    _typeCode.serialize(os);
                }
                try {
                    // The member count is written before the members. Each member then gets a
                    // short size prefix, measured from the position after that short, followed by
                    // its fields.
                    os.writeInt(member_count());
                    int num_members = member_count();
                    for (int i = 0; i < num_members; ++i) {
                        // The size short is aligned by hand so that the position used to measure
                        // the member matches where the member fields really start.
                        os.getBuffer().align(CdrPrimitiveType.SHORT.alignment);
                        // If this prefix differs from what `serialize_member` writes next, a
                        // reader that uses it to skip members will go off track.
                        os.writeShort(get_element_serialized_size_field_valueI(os.getBuffer().currentPosition() + CdrPrimitiveType.SHORT.size, i));
                        // An exception here is caught and ignored. The stream then holds the
                        // members written so far, while the count written above still gives the
                        // full number.
                        serialize_member( i, os );
                    }
                } catch (Exception e) {
                    // Do nothing
                }
            }
        }
    }

}
