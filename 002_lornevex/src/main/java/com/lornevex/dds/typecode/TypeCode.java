package com.lornevex.dds.typecode;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.infrastructure.BAD_PARAM;
import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.BadMemberId;
import com.lornevex.dds.infrastructure.BadMemberName;
import com.lornevex.dds.infrastructure.Bounds;
import com.lornevex.dds.infrastructure.IntSeq;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION;
import com.lornevex.dds.infrastructure.SystemException;
import com.lornevex.dds.infrastructure.UserException;
import com.lornevex.dds.typeobject.TypeObject;
import com.lornevex.dds.util.NativeInterface;
import com.lornevex.dds.util.Utilities;
import com.lornevex.ndds.config.ModuleLogger;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.Writer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Identifies the type of an object. Editable.
 * @ingroup DDSTypeCodeModule
 */
public class TypeCode implements Serializable
{
    static final long serialVersionUID = -4872207085290041606L;

    public static int RTI_CDR_TYPE_CODE_MAX_SERIALIZED_SIZE = 65535;
    /*e \dref_DDS_TYPECODE_NULL
     ************************************************************************
     * <<Property>>
     * Type code of a null object.
     ************************************************************************
     */
    public static final TypeCode TC_NULL = new TypeCode(TCKind.TK_NULL);

    /*e \dref_DDS_TYPECODE_SHORT
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL short.
     ************************************************************************
     */
    public static final TypeCode TC_SHORT = new TypeCode(TCKind.TK_SHORT);

    /*e \dref_DDS_TYPECODE_LONG
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL long.
     ************************************************************************
     */
    public static final TypeCode TC_LONG = new TypeCode(TCKind.TK_LONG);

    /*e \dref_DDS_TYPECODE_USHORT
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL unsigned short.
     ************************************************************************
     */
    public static final TypeCode TC_USHORT = new TypeCode(TCKind.TK_USHORT);

    /*e \dref_DDS_TYPECODE_ULONG
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL unsigned long.
     ************************************************************************
     */
    public static final TypeCode TC_ULONG = new TypeCode(TCKind.TK_ULONG);

    /*e \dref_DDS_TYPECODE_FLOAT
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL float.
     ************************************************************************
     */
    public static final TypeCode TC_FLOAT = new TypeCode(TCKind.TK_FLOAT);

    /*e \dref_DDS_TYPECODE_DOUBLE
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL double.
     ************************************************************************
     */
    public static final TypeCode TC_DOUBLE = new TypeCode(TCKind.TK_DOUBLE);

    /*e \dref_DDS_TYPECODE_BOOLEAN
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL boolean.
     ************************************************************************
     */
    public static final TypeCode TC_BOOLEAN = new TypeCode(TCKind.TK_BOOLEAN);

    /*e \dref_DDS_TYPECODE_CHAR
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL char.
     ************************************************************************
     */
    public static final TypeCode TC_CHAR = new TypeCode(TCKind.TK_CHAR);

    /*e \dref_DDS_TYPECODE_OCTET
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL octet.
     ************************************************************************
     */
    public static final TypeCode TC_OCTET = new TypeCode(TCKind.TK_OCTET);

    /*e \dref_DDS_TYPECODE_INT8
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL int8.
     ************************************************************************
     */
    public static final TypeCode TC_INT8 = new TypeCode(TCKind.TK_INT8);

    /*e \dref_DDS_TYPECODE_UINT8
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL uint8.
     ************************************************************************
     */
    public static final TypeCode TC_UINT8 = new TypeCode(TCKind.TK_UINT8);

    /*e \dref_DDS_TYPECODE_LONGLONG
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL long long.
     ************************************************************************
     */
    public static final TypeCode TC_LONGLONG = new TypeCode(TCKind.TK_LONGLONG);

    /*e \dref_DDS_TYPECODE_ULONGLONG
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL unsigned long long.
     ************************************************************************
     */
    public static final TypeCode TC_ULONGLONG = new TypeCode(TCKind.TK_ULONGLONG);

    /*e \dref_DDS_TYPECODE_LONGDOUBLE
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL long double.
     ************************************************************************
     */
    public static final TypeCode TC_LONGDOUBLE = new TypeCode(TCKind.TK_LONGDOUBLE);

    /*e \dref_DDS_TYPECODE_WCHAR
     ************************************************************************
     * <<Property>>
     * Type code of a basic IDL wchar.
     ************************************************************************
     */
    public static final TypeCode TC_WCHAR = new TypeCode(TCKind.TK_WCHAR);

    /*e \dref_DDS_TypeCode_MEMBER_ID_INVALID
     ************************************************************************
     * <<Property>>
     *
     * Invalid member ID for aggregated TypeCodes.
     ************************************************************************
     */
    public static final int MEMBER_ID_INVALID = Integer.MAX_VALUE;
    
    /*e \dref_DDS_TypeCode_MAX_MEMBER_ID
     ************************************************************************
     * <<Property>>
     *
     * Maximum valid member ID (i.e, inclusive).
     ************************************************************************
     */
    public static final int MAX_MEMBER_ID = 268419071;
    
    /*e \dref_DDS_TypeCode_MEMBER_ID_SPARSE_UNSPECIFIED
     ************************************************************************
     * <<Property>>
     *
     * Value that indicates that the actual identifier of a sparse aggregation 
     * member is left unspecified.
     ************************************************************************
     */
    public static final int MEMBER_ID_SPARSE_UNSPECIFIED = 0;
    
    /*e \dref_DDS_TypeCode_INDEX_INVALID
     ************************************************************************
     * The default index in a union where it is not defined. 
     ************************************************************************
     */
    public static final int   INDEX_INVALID        = -1;

    /*e \dref_DDS_NONKEY_MEMBER
     ************************************************************************
     * Mask to use in method add_member to specify a non-key member where the 
     * member may be absent (optional). 
     ************************************************************************/
    public static final byte NONKEY_MEMBER            = 0;

    /*e \dref_DDS_KEY_MEMBER
     ************************************************************************
     * Mask to use in method add_member to specify a key member.
     ************************************************************************/
    public static final byte KEY_MEMBER               = 1;

    /*e \dref_DDS_NONKEY_REQUIRED_MEMBER
     ************************************************************************
     * Mask to use in method add_member to specify a non-key member where the 
     * member shall always be present.
     ************************************************************************/
    public static final byte NONKEY_REQUIRED_MEMBER   = 2;

    public static final short NOT_BITFIELD = -1;

    private static int UNSPECIFIED_DEFAULT_INDEX = INDEX_INVALID;
    
    static
    {
        NativeInterface.getInstance().loadNativeLibraries();
    }

    private final TCKind                  _kind;
    private       ExtensibilityKind       _extensibilityKind = ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY;
    private final String                  _name;
    private final boolean                 _isPointer;
    private final short                   _typeModifier;      /* for valuetypes only */
    private final TypeCode                _typeCode;  /* for union, typedef, sequences, arrays, base types */
    private final int                     _maximumLength;
    private final int                     _default_index;     /* for unions */
    private final int[]                   _dimensions;
    private final Annotations             _annotations;

    private StructMember[]                _structMembers = null;
    private UnionMember[]                 _unionMembers  = null;
    private EnumMember[]                  _enumMembers   = null;
    private ValueMember[]                 _valueMembers  = null;

    private transient long                _nativeTypeCode = 0;
    private transient long                _nativeTypeObject = 0;
    private transient boolean             lockType = false;
    private CdrPrimitiveType              _cdrPrimitiveType = CdrPrimitiveType.get_cdr1PrimitiveType();
    //Cached ids of the members marked as key or must_understand.
    private int[]                         _mustUnderstandMemberIds = null;

    public TypeCode(TypeCode other) 
    {
        _annotations = other.annotations();
        _kind = other.kind();
        _extensibilityKind = other.extensibility_kind();

        // Basic kinds keep nothing beyond the kind, the extensibility and the annotations. The
        // shared constants can therefore be copied without any member queries.
        if     (_kind.equals(TCKind.TK_NULL)
                || _kind.equals(TCKind.TK_SHORT)
                || _kind.equals(TCKind.TK_LONG)
                || _kind.equals(TCKind.TK_USHORT)
                || _kind.equals(TCKind.TK_ULONG)
                || _kind.equals(TCKind.TK_FLOAT)
                || _kind.equals(TCKind.TK_DOUBLE)
                || _kind.equals(TCKind.TK_BOOLEAN)
                || _kind.equals(TCKind.TK_CHAR)
                || _kind.equals(TCKind.TK_OCTET)
                || _kind.equals(TCKind.TK_INT8)
                || _kind.equals(TCKind.TK_UINT8)
                || _kind.equals(TCKind.TK_LONGLONG)
                || _kind.equals(TCKind.TK_ULONGLONG)
                || _kind.equals(TCKind.TK_LONGDOUBLE)
                || _kind.equals(TCKind.TK_WCHAR))
        {
            _name = null;
            _maximumLength = 0;
            _typeCode = null;
            _typeModifier = 0;
            _isPointer = false;
            _default_index = INDEX_INVALID;
            _dimensions = null;
            return;
        }

        try 
        {
            if (_kind.equals(TCKind.TK_ALIAS)) 
            {
                _isPointer = other.is_alias_pointer();
            }
            else
            {
                _isPointer = false;
            }

            if (_kind.equals(TCKind.TK_UNION)) 
            {
                _default_index = other.default_index();
            }
            else
            {
                _default_index = INDEX_INVALID;
            }

            if (_kind.equals(TCKind.TK_STRUCT) ||
                _kind.equals(TCKind.TK_UNION)  ||
                _kind.equals(TCKind.TK_ENUM)   ||
                _kind.equals(TCKind.TK_ALIAS)  ||
                _kind.equals(TCKind.TK_VALUE)) 
            {
                _name = other.name();
            }
            else
            {    
                _name = null;
            }    

            if (_kind.equals(TCKind.TK_SEQUENCE) ||
                _kind.equals(TCKind.TK_ARRAY)    ||
                _kind.equals(TCKind.TK_ALIAS)) 
            {    
                // Nested types are copied in depth, but annotations and union label arrays are
                // shared with the source.
                _typeCode = new TypeCode(other.content_type());
            }    
            else if (_kind.equals(TCKind.TK_UNION)) 
            {    
                _typeCode = new TypeCode(other.discriminator_type());
            }
            else if (_kind.equals(TCKind.TK_VALUE)) 
            {
                TypeCode concrete = other.concrete_base_type();
                _typeCode = concrete == null ? TC_NULL : new TypeCode(concrete);
            }
            else if (_kind.equals(TCKind.TK_STRUCT)) 
            {    
                _typeCode = TC_NULL;
            }    
            else
            {   
                _typeCode = null;
            }    

            if (_kind.equals(TCKind.TK_STRING)  ||
                _kind.equals(TCKind.TK_WSTRING) ||
                _kind.equals(TCKind.TK_SEQUENCE)) 
            {    
                _maximumLength = other.length();
            } 
            else
            {
                _maximumLength = 0;
            }    

            if (_kind.equals(TCKind.TK_ARRAY)) 
            {
                int dimensionCount = other.array_dimension_count();
                _dimensions = new int[dimensionCount];
                for (int i = 0; i < dimensionCount; i++) 
                {
                    _dimensions[i] = other.array_dimension(i);
                }
            } 
            else
            {
                _dimensions = null;
            }    

            if (_kind.equals(TCKind.TK_STRUCT) ||
                _kind.equals(TCKind.TK_UNION)  ||
                _kind.equals(TCKind.TK_ENUM)   ||
                _kind.equals(TCKind.TK_VALUE))
            {
                int memberCount = other.member_count();

                if (_kind.equals(TCKind.TK_STRUCT))
                {
                    _structMembers = new StructMember[memberCount];
                    for (int i = 0; i < memberCount; i++) 
                    {
                        _structMembers[i] =
                            new StructMember(
                                other.member_name(i),
                                other.is_member_pointer(i),
                                other.member_bitfield_bits(i),
                                other.is_member_key(i),
                                new TypeCode(other.member_type(i)),
                                other.member_id(i),
                                !other.is_member_required(i),
                                other.member_annotations(i),
                                other.is_member_must_understand(i));                        
                    }    
                }    

                if (_kind.equals(TCKind.TK_UNION))
                {
                    _unionMembers = new UnionMember[memberCount];
                    for (int i = 0; i < memberCount; i++) 
                    {    
                        _unionMembers[i] =
                            new UnionMember(
                                other.member_name(i),
                                other.is_member_pointer(i),
                                other._unionMembers[i].labels,
                                new TypeCode(other.member_type(i)), 
                                other.member_id(i),
                                other.member_annotations(i)
                                );
                    }    
                }    

                if (_kind.equals(TCKind.TK_ENUM))
                {
                    _enumMembers = new EnumMember[memberCount];
                    for (int i = 0; i < memberCount; i++) 
                    {
                        _enumMembers[i] =
                            new EnumMember(
                                other.member_name(i), 
                                other.member_ordinal(i));
                    }                        
                }                        

                if (_kind.equals(TCKind.TK_VALUE))
                {
                    _valueMembers = new ValueMember[memberCount];
                    for (int i = 0; i < memberCount; i++) 
                    {
                        _valueMembers[i] =
                            new ValueMember(
                                other.member_name(i),
                                other.is_member_pointer(i),
                                other.member_bitfield_bits(i),
                                other.is_member_key(i),
                                other.member_visibility(i),
                                new TypeCode(other.member_type(i)),
                                other.member_id(i),
                                !other.is_member_required(i),
                                other.member_annotations(i),
                                other.is_member_must_understand(i));
                    }
                }                
            }

            if (_kind.equals(TCKind.TK_VALUE))
            {    
                _typeModifier = other.type_modifier();
            }
            else
            {    
                _typeModifier = (short)0;
            }

            // The cache is copied, not rebuilt, so a copy keeps the source's ids.
            _mustUnderstandMemberIds = other._mustUnderstandMemberIds == null ? 
                    null : Arrays.copyOf(other._mustUnderstandMemberIds, other._mustUnderstandMemberIds.length);
        }
        catch (UserException bk)
        {
            RuntimeException rex = new IllegalStateException(bk.getMessage());
            throw rex;
        }    
    }

    /*i \dref_DDS_TypeCode_as_basic_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates a basic type code.
     *
     * <P> Only basic type codes can be created by this constructor.
     * tcKind must be one of:
     * \li \dref_DDS_TCKind_TK_NULL
     * \li \dref_DDS_TCKind_TK_SHORT
     * \li \dref_DDS_TCKind_TK_LONG
     * \li \dref_DDS_TCKind_TK_USHORT
     * \li \dref_DDS_TCKind_TK_ULONG
     * \li \dref_DDS_TCKind_TK_FLOAT
     * \li \dref_DDS_TCKind_TK_DOUBLE
     * \li \dref_DDS_TCKind_TK_BOOLEAN
     * \li \dref_DDS_TCKind_TK_CHAR
     * \li \dref_DDS_TCKind_TK_OCTET
     * \li \dref_DDS_TCKind_TK_INT8
     * \li \dref_DDS_TCKind_TK_UINT8
     * \li \dref_DDS_TCKind_TK_LONGLONG
     * \li \dref_DDS_TCKind_TK_ULONGLONG
     * \li \dref_DDS_TCKind_TK_LONGDOUBLE
     * \li \dref_DDS_TCKind_TK_WCHAR
     *
     * \param tcKind [inout]  The kind of TypeCode to create. 
     *
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     *
     * \exception BAD_PARAM  tcKind is not a basic kind (primitive type or
     *                       TK_NULL).  
     ************************************************************************
     */

    public TypeCode(TCKind tcKind)
    throws BAD_PARAM
    {

        if (tcKind == null)
        {
            throw new BAD_PARAM("tcKind is null");
        }

        // TK_VALUE is accepted here as well, which yields a valuetype with no name and no members
        // arrays.
        if(        (!tcKind.equals(TCKind.TK_SHORT))
                && (!tcKind.equals(TCKind.TK_LONG))
                && (!tcKind.equals(TCKind.TK_USHORT))
                && (!tcKind.equals(TCKind.TK_ULONG))
                && (!tcKind.equals(TCKind.TK_FLOAT))
                && (!tcKind.equals(TCKind.TK_DOUBLE))
                && (!tcKind.equals(TCKind.TK_BOOLEAN))
                && (!tcKind.equals(TCKind.TK_CHAR))
                && (!tcKind.equals(TCKind.TK_OCTET))
                && (!tcKind.equals(TCKind.TK_LONGLONG))
                && (!tcKind.equals(TCKind.TK_INT8))
                && (!tcKind.equals(TCKind.TK_UINT8))
                && (!tcKind.equals(TCKind.TK_ULONGLONG))
                && (!tcKind.equals(TCKind.TK_LONGDOUBLE))
                && (!tcKind.equals(TCKind.TK_WCHAR))
                && (!tcKind.equals(TCKind.TK_VALUE))
                && (!tcKind.equals(TCKind.TK_NULL)))

        {
            throw new BAD_PARAM("TCKind is not a basic kind (primitive type or TK_NULL)");
        }

        _kind      = tcKind;
        // Basic kinds are always final. Strings and sequences below are set as mutable and arrays
        // as final, and that extensibility takes part in equal.
        _extensibilityKind = ExtensibilityKind.FINAL_EXTENSIBILITY;
        _name      = null;
        _maximumLength = 0;
        _typeCode = null;
        _typeModifier = 0;
        _isPointer = false;
        _default_index = INDEX_INVALID;
        _dimensions = null;
        _annotations = null;
    }


    /*i \dref_DDS_TypeCode_as_struct_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates a struct type code.
     * @ingroup DDSTypeCodeModule
     * 
     * @param name [in]  The name of the struct
     * @param members [in]  A vector of struct members.
     * @param extensibilityKind [in] The type's extensibility. 
     * 
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     * 
     * @exception  BAD_PARAM  name is null or one or 'members' parameters is 
     *                         invalid or member name is null or type is null
     *                         or TypeCode is TCKind_TK_NULL type.
     ************************************************************************
     */
    public TypeCode(String name, ExtensibilityKind extensibilityKind, StructMember[] members, Annotations annotations)
    throws BAD_PARAM
    {

        if (name == null)
        {
            throw new BAD_PARAM("name is null");
        }

        _kind = TCKind.TK_STRUCT;
        _extensibilityKind = extensibilityKind;
        _name = name;

        if (members != null)
        {
            _structMembers = new StructMember[members.length];

            for(int i = 0; i < members.length; i++) 
            {
                if (members[i].is_key && members[i].is_optional) 
                {
                    throw new BAD_PARAM("members[" + i + "] is a key member and optional");
                }
                if (members[i].name == null) 
                {
                    throw new BAD_PARAM("members[" + i + "].name is null");
                }
                if (members[i].type == null) 
                {
                    throw new BAD_PARAM("members[" + i + "].type is null");
                }
                if (members[i].type.kind().equals(TCKind.TK_NULL)) 
                {
                    throw new BAD_PARAM("members[" + i + "].type is a TK_NULL type code");
                }
                int id;                    

                if (members[i].id == MEMBER_ID_INVALID)
                {
                    if (i > 0) 
                    {
                        // An id left as MEMBER_ID_INVALID follows the previous member's id, and
                        // the first member gets 0. For example, if the ids given are 5, INVALID,
                        // INVALID, the members get 5, 6, 7.
                        id = _structMembers[i-1].id + 1;
                    } else 
                    {
                        id = 0;
                    }
                } else
                {
                    id = members[i].id;
                }

                // The clash check runs before the range check. Only members 0 to i-1 have been
                // placed so far, and that is why the current index is passed.
                if (exist_member_id(id,i))
                {
                    throw new BAD_PARAM("members[" + i + "]. Member ID " + id + " already exists");  
                }

                // The range check runs after the id is worked out, so an id of MAX_MEMBER_ID
                // followed by an automatic id still fails here.
                if (id > MAX_MEMBER_ID)
                {
                    throw new BAD_PARAM("members[" + i + "]. Invalid member ID " + id);  
                }

                _structMembers[i] =
                    new StructMember(members[i].name,
                            members[i].is_pointer,
                            members[i].bits,
                            members[i].is_key,
                            members[i].type,
                            id,
                            members[i].is_optional,
                            members[i].annotations == null ? members[i].type.annotations() : members[i].annotations,
                            members[i].is_must_understand);                                        
            }
        }
        else
        {
            _structMembers = new StructMember[0];
        }

        _maximumLength = 0;
        _typeCode = TC_NULL;
        _typeModifier = 0;
        _isPointer = false;
        _default_index = INDEX_INVALID;
        _dimensions = null;
        _annotations = annotations;

        //Cache must-understand ids
        cache_must_understand_member_ids();        
    }

    /*i \dref_DDS_TypeCode_as_value_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates a valuetype type code.
     * @ingroup DDSTypeCodeModule
     * 
     * @param name [in]  The name of the valuetype.
     * @param type_modifier [in] Modifier for the instances of this valuetype,
     * @param concrete_base [in] The type code of the concrete base type, or 
     *                      null if no base type.
     * @param members [in]  A vector of valuetype members.
     * @param annotatons [in]  A list of annotations to be applied to this
     *                         type.
     * @param extensibilityKind [in] The type's extensibility. 
     * 
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     * 
     * @exception  BAD_PARAM  name is null or type_modifier is invalid or 
     *                        concrete_base is invalid or one or 'members' 
                              parameters is invalid or member name is null
     *                         or type is null or TypeCode is TCKind_TK_NULL type.
     ************************************************************************
     */
    public TypeCode(String name, ExtensibilityKind extensibilityKind, short type_modifier, TypeCode concrete_base, ValueMember[] members, Annotations annotations)
    throws BAD_PARAM
    {

        if (name == null) 
        {
            throw new BAD_PARAM("name is null");
        }

        if (type_modifier != 3 &&
                type_modifier != 0 &&
                type_modifier != 2 &&
                type_modifier != 1) 
        {
            throw new BAD_PARAM("type_modifier is not valid");
        }
        if (concrete_base == null)
        {
            _typeCode = TC_NULL;
        } else 
        {
            // A base type may be a value, a struct, an alias of either, or TK_NULL. A TK_NULL base
            // is stored as it is and reads back as "no base".
            if ((!concrete_base.is_base_kind(TCKind.TK_VALUE))
                    && (!concrete_base.is_base_kind(TCKind.TK_STRUCT))
                    && (!concrete_base.is_base_kind(TCKind.TK_ALIAS))
                    && (!concrete_base.kind().equals(TCKind.TK_NULL)))
            {
                throw new BAD_PARAM("concrete_base kind is not valid");
            }

            // A non-null base must have the same extensibility as this valuetype. The base's name
            // is read only so it can go into the error message.
            if (!concrete_base.kind().equals(TCKind.TK_NULL) && 
                    extensibilityKind != concrete_base.extensibility_kind()) {
                String baseName = "";
                try {
                    baseName = concrete_base.name();
                } catch (BadKind e) {
                }
                throw new BAD_PARAM("Mismatch in the Extensibility kind in '" + name + "' when inheriting from '" + baseName + "'");
            }
            _typeCode = concrete_base; 
        }

        _kind = TCKind.TK_VALUE;
        _name = name;
        _typeModifier = type_modifier;
        _extensibilityKind = extensibilityKind;


        if (members != null) 
        {
            _valueMembers = new ValueMember[members.length];

            for(int i = 0; i < members.length; i++) 
            {
                if (members[i].is_key && members[i].is_optional) {
                    throw new BAD_PARAM("members[" + i + "] is a key member and optional");
                }
                if (members[i].name == null) {
                    throw new BAD_PARAM("members[" + i + "].name is null");
                }
                if (members[i].access != 1 &&
                        members[i].access != 0) {
                    throw new BAD_PARAM("members[" + i + "].access is not valid");
                }
                if (members[i].type == null) {
                    throw new BAD_PARAM("members[" + i + "].type is null");
                }
                if (members[i].type.kind().equals(TCKind.TK_NULL)) {
                    throw new BAD_PARAM("members[" + i + "].type is a TK_NULL type code");
                }

                int id;                       

                if (members[i].id == MEMBER_ID_INVALID) 
                {
                    if (i > 0)
                    {
                        id = _valueMembers[i-1].id + 1;
                    } else
                    {
                        try
                        {
                            // With no explicit id, the first value member continues from the last
                            // member id of the base type, after aliases are resolved. If the base
                            // has ids ending at 4, this member gets 5.
                            TypeCode aux = concrete_base;
                            if ((aux != null) && (!aux.kind().equals(TCKind.TK_NULL)))
                            {
                                //Arrive to the root
                                while (aux.kind().equals(TCKind.TK_ALIAS))
                                {
                                    aux = aux.content_type();
                                }
                                // This assumes the resolved base has at least one member; with
                                // none, member_id(-1) throws and the error is reported as
                                // "Unexpected error".
                                id = aux.member_id(aux.member_count()-1);
                                id++;
                            } else 
                            {
                                id = 0;
                            }
                        }
                        catch (Exception ex)
                        {
                            throw new IllegalStateException("Unexpected error");
                        }
                    }    
                } else
                {
                    id = members[i].id;
                }

                if (exist_member_id(id,i))
                {
                    throw new BAD_PARAM("members[" + i + "]. Member ID " + id + " already exists");
                }

                if (id > MAX_MEMBER_ID)
                {
                    throw new BAD_PARAM("members[" + i + "]. Invalid member ID " + id);
                }

                _valueMembers[i] =
                    new ValueMember(members[i].name,
                            members[i].is_pointer,
                            members[i].bits,
                            members[i].is_key,
                            members[i].access,
                            members[i].type,
                            id,
                            members[i].is_optional,
                            members[i].annotations == null ? members[i].type.annotations() : members[i].annotations,
                            members[i].is_must_understand);                                        
            }
        } else
        {
            _valueMembers = new ValueMember[0];
        }

        _maximumLength = 0;
        _isPointer = false;
        _default_index = INDEX_INVALID;
        _dimensions = null;
        _annotations = annotations;

        //Cache must-understand ids
        cache_must_understand_member_ids();
        
    }

    /*i \dref_DDS_TypeCode_as_string_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates a string or wstring type code.
     *
     * <P> Only string or wstring type codes can be created by this constructor.
     * \li kind must be \ref TCKind_TK_STRING or \ref TCKind_TK_WSTRING.
     * \li bound must be equal or greater than 0.
     *
     * \param tcKind [in]  The kind of TypeCode to create. 
     * \param bound [in] The max number of the string to create.
     * 
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     *
     * \exception BAD_PARAM  tcKind is not \ref TCKind_TK_STRING or 
     *                       \ref TCKind_TK_WSTRING  
     * 
     * \exception BAD_PARAM  bound is negative
     ************************************************************************
     */
    public TypeCode(TCKind tcKind ,int bound)
    throws BAD_PARAM
    {
        if (tcKind == null)
        {
            throw new BAD_PARAM("tcKind is null");
        }

        if(!tcKind.equals(TCKind.TK_STRING) && !tcKind.equals(TCKind.TK_WSTRING))
        {
            throw new BAD_PARAM("tcKind is not TK_STRING or TK_WSTRING");
        }

        if(bound < 0)
        {
            throw new BAD_PARAM("bound must be equal or greater than 0");
        }

        _kind = tcKind;
        _maximumLength = bound;
        _extensibilityKind = ExtensibilityKind.MUTABLE_EXTENSIBILITY;

        _name = null;
        _typeCode = null;
        _typeModifier = 0;
        _isPointer = false;
        _default_index = INDEX_INVALID;
        _dimensions = null;
        _annotations = null;
    }


    /*i \dref_DDS_TypeCode_as_sequence_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates a sequence type code.
     * @ingroup DDSTypeCodeModule
     * 
     * @param bound [in]  The max number of the sequence to create.
     * @param element_type [in] The element type of the sequence to create.
     * 
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     * 
     * @exception BAD_PARAM  element_type is null 
     * @exception BAD_PARAM  bound is negative 
     ************************************************************************
     */
    public TypeCode(int bound, TypeCode element_type)
    throws BAD_PARAM
    {
        if (element_type == null)
        {
            throw new BAD_PARAM("element_type is null");
        }
        if (element_type.kind().equals(TCKind.TK_NULL))
        {
            throw new BAD_PARAM("element_type is a TK_NULL type code");
        }

        if (bound < 0)
        {
            throw new BAD_PARAM("bound is negative");
        }

        _kind = TCKind.TK_SEQUENCE;
        _maximumLength = bound;
        _typeCode = element_type;
        _extensibilityKind = ExtensibilityKind.MUTABLE_EXTENSIBILITY;
        _name = null;
        _typeModifier = 0;
        _isPointer = false;
        _default_index = INDEX_INVALID;
        _dimensions = null;
        _annotations = null;
    }
    
    /*i \dref_DDS_TypeCode_as_array_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates an array type code.
     * @ingroup DDSTypeCodeModule
     * 
     * @param dimensions [in]  Dimensions of the array. 
     * 
     * @param element_type [in] The element type of the array.
     * 
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     * 
     * @exception BAD_PARAM  element_type is null 
     * @exception BAD_PARAM  dimensions is null 
     * @exception BAD_PARAM  dimensions has length==0
     * @exception BAD_PARAM  a dimention has length <=0
     ************************************************************************
     */
    public TypeCode(int[] dimensions, TypeCode element_type)
    throws BAD_PARAM
    {
        if (element_type == null)
        {
            throw new BAD_PARAM("element_type is null");
        }
        if (element_type.kind().equals(TCKind.TK_NULL))
        {
            throw new BAD_PARAM("element_type is a TK_NULL type code");
        }

        if (dimensions == null)
        {
            throw new BAD_PARAM("dimensions is null");
        }

        if (dimensions.length == 0)
        {
            throw new BAD_PARAM("dimnesions length is 0");
        }
        
        _extensibilityKind = ExtensibilityKind.FINAL_EXTENSIBILITY;
        _dimensions = new int[dimensions.length];
        for (int i = 0; i < dimensions.length; i++) 
        {
            if (dimensions[i] <= 0) 
            {
                throw new BAD_PARAM("dimensions["+i+"] is <= 0");
            }
            _dimensions[i] = dimensions[i];
        } 

        _kind  = TCKind.TK_ARRAY;
        // For arrays, length() gives only the first dimension, not the element count.
        _maximumLength = dimensions[0];
        _typeCode = element_type;
        _name = null;
        _typeModifier = 0;
        _isPointer = false;
        _default_index = INDEX_INVALID;
        _annotations = null;
    }

    /*i \dref_DDS_TypeCode_as_alias_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates an alias type code.
     * @ingroup DDSTypeCodeModule
     * 
     * @param name [in]  Name of the alias.
     * @param original_type [in] The type aliased by this type.
     * @param is_pointer [in] True if an alias to a pointer
     * 
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     * 
     * @exception BAD_PARAM  original_type is null or
     *                        original_type is a null type code
     *                        name is null
     ************************************************************************
     */
    public TypeCode(String name, TypeCode original_type, boolean is_pointer, Annotations annotations)
    throws BAD_PARAM
    {

        if (original_type == null) 
        {
            throw new BAD_PARAM("original_type is null");
        }
        if (original_type.kind().equals(TCKind.TK_NULL))
        {
            throw new BAD_PARAM("original_type is a TK_NULL type code");
        }
        if (name == null) 
        {
            throw new BAD_PARAM("name is null");
        }
        _kind = TCKind.TK_ALIAS;
        _name = name;
        _typeCode = original_type;
        _isPointer = is_pointer;
        _extensibilityKind = original_type.extensibility_kind();
        _annotations = annotations == null ? original_type.annotations() : annotations;
        _maximumLength = 0;
        _typeModifier = 0;
        _default_index = INDEX_INVALID;
        _dimensions = null;
    }

    /*i \dref_DDS_TypeCode_as_enum_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates an enum type code.
     * @ingroup DDSTypeCodeModule
     * 
     * @param name [in]  The name of the enum
     * @param members [in]  A vector of enumerator members.
     * @param extensibilityKind [in] The type's extensibility. 
     * 
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     * 
     * @exception  BAD_PARAM  name is null or one or 'members' parameters is 
     *                         invalid or member name is null 
     ************************************************************************
     */
    public TypeCode(String name, ExtensibilityKind extensibilityKind, EnumMember[] members, Annotations annotations)
    throws BAD_PARAM
    {

        if (name == null) 
        {
            throw new BAD_PARAM("name is null");
        }

        _kind = TCKind.TK_ENUM;
        _name = name;
        _extensibilityKind = extensibilityKind;


        if (members != null)
        {
            _enumMembers = new EnumMember[members.length];
            for (int i = 0; i < members.length; i++) 
            {
                if (members[i].name == null) 
                {
                    throw new BAD_PARAM("members["+i+"].name is null");
                }
                _enumMembers[i] =
                    new EnumMember(members[i].name,
                            members[i].ordinal);                    
            }
        } else
        {
            _enumMembers = new EnumMember[0];
        }    

        _maximumLength = 0;
        _typeCode = null;
        _typeModifier = 0;
        _isPointer = false;
        _default_index = INDEX_INVALID;
        _dimensions = null;
        _annotations = annotations;
    }


    /*i \dref_DDS_TypeCode_as_union_ctor
     ************************************************************************
     * <<eXtension>>
     * Constructor. Creates a union type code.
     * @ingroup DDSTypeCodeModule
     * 
     * @param name [in]  The name of the union
     * @param discriminator_type [in] The discriminator type of this union
     * @param default_index [in] The index of the default member in the members array, or -1 if none
     * @param members [in]  A vector of union members.
     * @param extensibilityKind [in] The type's extensibility. 
     * 
     * \mtsafe 
     * \ms_unrestricted \ms_unrestricted
     * 
      * @exception  BAD_PARAM name is null or discriminator_type is invalid
      *                       or one or 'members' parameters is invalid or 
      *                       member name is null
      ************************************************************************
      */
    public TypeCode(String name, ExtensibilityKind extensibilityKind, TypeCode discriminator_type, int default_index, UnionMember[] members, Annotations annotations)
    throws BAD_PARAM
    {
        if (name == null) 
        {
            throw new BAD_PARAM("name is null");
        }

        if (discriminator_type == null || !discriminator_type.is_discriminator())
        {
            throw new BAD_PARAM("Illegal union discriminator type");
        }

        _kind = TCKind.TK_UNION;
        _name = name;
        _typeCode = discriminator_type;
        // The default index is stored as given and is not checked against the members array.
        _default_index = default_index;
        _extensibilityKind = extensibilityKind;

        if (members != null)
        {
            _unionMembers = new UnionMember[members.length];

            for (int i = 0; i < members.length; i++) 
            {
                if (members[i].name == null) 
                {
                    throw new BAD_PARAM("members["+i+"].name is null");
                }

                if (members[i].labels == null) 
                {
                    throw new BAD_PARAM("members["+i+"].labels is null");
                }
                
                if (members[i].labels.length == 0) 
                {
                    throw new BAD_PARAM("members["+i+"].labels.length is 0");
                }
                                
                int[] labels = new int[members[i].labels.length];
                // The labels are copied, so later changes to the caller's array do not affect this
                // type code.
                System.arraycopy(members[i].labels, 0, labels, 0, members[i].labels.length);
                
                if (members[i].type == null) 
                {
                    throw new BAD_PARAM("members["+i+"].type is null");
                }
                if (members[i].type.kind().equals(TCKind.TK_NULL)) 
                {
                    throw new BAD_PARAM("members["+i+"] is a TK_NULL type code");
                }

                int id;
                if (members[i].id == MEMBER_ID_INVALID)
                {
                    if (i > 0)
                    {
                        id = _unionMembers[i-1].id + 1;
                    } else
                    {
                        // Union member ids that are worked out start at 1, not 0 as they do for
                        // struct members.
                        id = 1;
                    }    
                } else
                {
                    id = members[i].id;
                }

                if (exist_member_id(id,i))
                {
                    throw new BAD_PARAM("members[" + i + "]. Member ID " + id + " already exists");  
                }

                if (id > MAX_MEMBER_ID)
                {
                    throw new BAD_PARAM("members[" + i + "]. Invalid member ID " + id);  
                }

                _unionMembers[i] =
                    new UnionMember(members[i].name,
                                members[i].is_pointer,
                                labels, 
                                members[i].type,
                                id,
                                members[i].annotations == null ? members[i].type.annotations() : members[i].annotations);
            }
        }

        _maximumLength = 0;
        _typeModifier = 0;
        _isPointer = false;
        _dimensions = null;
        _annotations = annotations;
    }

    /*i \dref_DDS_TypeCode_get_kind
     ************************************************************************
     * <<Queries>>
     * Returns the kind-of-type associated with this type code.
     *
     * \printonly
     *
     * \return Kind of type.
     ************************************************************************
     */
    public TCKind kind()
    {
        return _kind;
    }

    public ExtensibilityKind extensibility_kind()
    {
        return _extensibilityKind;
    }

    public Annotations annotations() {
        return _annotations;
    }
    
    /*i \dref_DDS_TypeCode_EQUAL
     ************************************************************************
     * <<Queries>>
     * Checks if two TypeCodes are equal.
     *
     * <P>Two type codes are considered equal if and only if all of their
     * information, including nested information, are equivalent. For example,
     * two type codes for structs are equivalent if and only if they have the
     * same kind, same type name, same member names, and member type codes for
     * all their members(which in turn must have the same information).
     *
     * <P>For type codes representing interfaces or valuetypes, type codes will
     * be only be considered equal when the name, and any other attributes,are the
     * exact same. ids in RepositoryIds of type codes are not considered.
     *
     * \param tc [in]  The TypeCode to be compared.
     *
     * \mtsafe 
     * \ms_supported \ms_readsTC1
     * 
     * \return true if they are equal, false if they are not equal.

     ************************************************************************
     */
    public boolean equal(TypeCode tc)
    {
        try
        {

            if (tc == null)
            {
                throw new BAD_PARAM("tc is null");
            }

            // Check both kind is the same
            if (_kind.equals(tc.kind()))
            {
                //do nothing
            } else if (are_kinds_equivalent(tc.kind())) 
            {
                //do nothing
            } else
            {
                return false;
            }    

            if (!_extensibilityKind.equals(tc.extensibility_kind())) {
                return false;
            }

            // if the kind is struct, union enum, alias or valuetype type then the
            // names should be the same
            if (_kind.equals(TCKind.TK_STRUCT) ||
                    _kind.equals(TCKind.TK_UNION) ||
                    _kind.equals(TCKind.TK_ENUM) ||
                    _kind.equals(TCKind.TK_ALIAS) ||
                    _kind.equals(TCKind.TK_VALUE))
                {
                if (!Utilities.equalsNullSafe(_name, tc.name()))
                {
                    return false;
                }    
            }

            if (_kind.equals(TCKind.TK_ALIAS)) 
            {
                if (this._isPointer != tc.is_alias_pointer()) 
                {
                    return false;
                }
            }

            if ((_kind.equals(TCKind.TK_VALUE)) ||
                (_kind.equals(TCKind.TK_STRUCT)))
            {
                if (this._typeModifier != tc.type_modifier()) 
                {
                    return false;
                }
                // The base is compared through equals on the stored field, with TC_NULL standing
                // for "no base". This relies on concrete_base_type returning null in that case.
                if (_typeCode.equals(TC_NULL))
                {
                    if (tc.concrete_base_type() != null)
                    {
                        return false;
                    }
                }
                else 
                {
                    if (tc.concrete_base_type() == null) 
                    {
                        return false;
                    }
                    if (!_typeCode.equals(tc.concrete_base_type())) 
                    {
                        return false;
                    }
                }
            }
            if (_kind.equals(TCKind.TK_SEQUENCE) ||
                _kind.equals(TCKind.TK_ARRAY)    ||
                _kind.equals(TCKind.TK_ALIAS)) 
            {
                if (!this._typeCode.equal(tc.content_type())) 
                {
                    return false;
                }
            }   

            if (_kind.equals(TCKind.TK_UNION))
            {
                if (!_typeCode.equal(tc.discriminator_type())) 
                {
                    return false;
                }    
            }    

            if (_kind.equals(TCKind.TK_STRING) ||
                _kind.equals(TCKind.TK_WSTRING)||
                _kind.equals(TCKind.TK_SEQUENCE)||
                _kind.equals(TCKind.TK_ARRAY))
            {
                if (this._maximumLength != tc.length())
                {
                    return false;
                }
            }    

            if (_kind.equals(TCKind.TK_STRUCT) ||
                _kind.equals(TCKind.TK_UNION) ||
                _kind.equals(TCKind.TK_ENUM) ||
                _kind.equals(TCKind.TK_VALUE))
            {
                int memberCount = member_count();
                if (memberCount != tc.member_count())
                {
                    return false;
                }    
                
                for (int i = 0; i < memberCount; i++) 
                {
                    if (!Utilities.equalsNullSafe(member_name(i),tc.member_name(i)))
                    {
                        return false;
                    }    

                    if (_kind.equals(TCKind.TK_STRUCT) ||
                        _kind.equals(TCKind.TK_UNION)  ||
                        _kind.equals(TCKind.TK_VALUE))
                    {
                        
                        if (!Utilities.equalsNullSafe(member_type(i),tc.member_type(i)))
                        {
                            return false;
                        }    

                        if (is_member_pointer(i) != tc.is_member_pointer(i)) {
                            return false;
                        }

                        if (is_member_required(i) != tc.is_member_required(i)) 
                        {
                            return false;
                        }
                    }

                    if (_kind.equals(TCKind.TK_STRUCT) ||
                        _kind.equals(TCKind.TK_VALUE)) {
                        if (is_member_bitfield(i) != tc.is_member_bitfield(i)) 
                        {
                            return false;
                        }
                        
                        if (member_bitfield_bits(i) != tc.member_bitfield_bits(i)) 
                        {
                            return false;
                        }
                        
                        if (is_member_key(i) != tc.is_member_key(i)) 
                        {
                            return false;
                        }

                        if (_kind.equals(TCKind.TK_VALUE) ||
                            _kind.equals(TCKind.TK_STRUCT))
                        {
                            if (member_visibility(i) != tc.member_visibility(i)) 
                            {
                                return false;
                            }
                        }
                    }    

                    if (_kind.equals(TCKind.TK_ENUM) && 
                        (member_ordinal(i) != tc.member_ordinal(i)))
                    {
                        return false;
                    }

                    if (_kind.equals(TCKind.TK_UNION)) 
                    {
                        int memberLabelCount = member_label_count(i);
                        if (memberLabelCount != tc.member_label_count(i))
                        {
                            return false;
                        }    
                        for (int j = 0; j < memberLabelCount; j++) 
                        {
                            if(member_label(i,j) != tc.member_label(i,j)) 
                            {
                                return false;
                            }
                        }    
                    }

                    if (_kind.equals(TCKind.TK_UNION) ||
                        _kind.equals(TCKind.TK_VALUE) ||
                        _kind.equals(TCKind.TK_STRUCT))
                    {
                        if (member_id(i) != tc.member_id(i))
                        {
                            return false;
                        }    
                    }    
                }    
            }     

            if (_kind.equals(TCKind.TK_UNION))
            {
                if (_default_index != tc.default_index()) 
                {
                    return false;
                }
            }    

            if (_kind.equals(TCKind.TK_ARRAY))
            {
                if (_dimensions.length != tc.array_dimension_count()) 
                {
                    return false;
                }

                for (int i = 0; i < _dimensions.length; i++) 
                {
                    if (_dimensions[i] != tc.array_dimension(i))
                    {
                        return false;
                    }
                }    
            }    

            return true;
        }
        catch(UserException bk)
        {
            // Any query that throws because the other type code is shaped differently is treated
            // as not equal.
            return false;
        }    
    }    


    /**
     * Compares two TypeCodes. Same as "equal(TypeCode tc)"
     * @see TypeCode.equal(TypeCode tc)
     *
     * @param tc [in] The TypeCode to be compared
     */
    public boolean equals(Object tc) {
        if (tc == null) {
            return false;
        }
        if (this == tc) return true;

        if (tc instanceof TypeCode) {
            return equal((TypeCode)tc);
        } else {
            return false;
        }

    }

    /*i \dref_DDS_TypeCode_assignable
     ************************************************************************
     * <<Queries>>
     * Checks if two TypeCodes are assignable. Compares two TypeCodes and checks
     * if every node in this TypeCode is assignable from the fromTypeCode node
     * TypeCode.
     *
     * <P>Two type codes are considered assignable if and only if the fromTypeCode TypeCode has
     * information needed for the first one. For the primitive and string types
     * there are not further checks needed than the kind comparison. For struct
     * the from type code should have all members of this (note: not structType itself)
     * type code and in the same order.
     *
     * <P>For unions all labels of this (note: not unionType itself)
     * type code should be also in the fromTypeCode
     *
     * <P>If ignoreSequenceBounds is set to true the bounds of sequences
     * will be ignored.
     *
     * <P>If ignoreMemberNames is set to true then names of members will be ignored
     * (for example using typedef renaming case).
     *
     * \param from [in]  The TypeCode to be compared.
     * \param ignoreSequenceBounds [in]  Ignore size of sequences
     * \param ignoreStringBounds [in]  Ignore size of strings
     * \param ignoreMemberNames [in]  Ignore member names
     * \param preventTypeWidening [in]  Check that widening of numeric type is possible but 
     *                                can result in data loss.
     * \param ignoreEnumLiteralNames [in] Ignore name of enum literals
     * 
     * \mtsafe 
     * \ms_supported \ms_readsTC1 \ms_readsTC2
     * 
     * \return true if they assignable, false if they are not assignable.

     ************************************************************************
     */
    public boolean assignable (TypeCode from, 
                               boolean ignoreSequenceBounds, 
                               boolean ignoreStringBounds, 
                               boolean ignoreMemberNames, 
                               boolean preventTypeWidening, 
                               boolean ignoreEnumLiteralNames) {
        // Both sides are turned into native TypeObjects, which locks both against any later
        // add_member calls.
        return is_native_assignable(this.get_native_typeobject(), 
                from.get_native_typeobject(), 
                ignoreSequenceBounds, 
                ignoreStringBounds, 
                ignoreMemberNames, 
                preventTypeWidening, 
                ignoreEnumLiteralNames, 
                false,  /* don't use XCDR2 rules */
                true    /* use TypeObject V1 rules */);
    }

    public boolean assignable (TypeCode from, 
            boolean ignoreSequenceBounds, 
            boolean ignoreStringBounds, 
            boolean ignoreMemberNames, 
            boolean preventTypeWidening, 
            boolean ignoreEnumLiteralNames, 
            boolean useXcdr2,
            boolean useTypeObjectV1Rules) {
        return is_native_assignable(this.get_native_typeobject(), 
                from.get_native_typeobject(), 
                ignoreSequenceBounds, 
                ignoreStringBounds, 
                ignoreMemberNames, 
                preventTypeWidening, 
                ignoreEnumLiteralNames, 
                useXcdr2,
                useTypeObjectV1Rules);
    }

    public boolean assignable (TypeCode from) {
        return assignable(from,
                          false,
                          false,
                          false,
                          false,
                          false);
    }
    
    
    /*i \dref_DDS_TypeCode_equivalent
     ************************************************************************
     * <<Queries>>
     * Checks if two TypeCodes are equivalent.
     * 
     *
     * <P>Two type codes are considered equivalent if and only if all of
     * their assignable checks are held, and vice versa. For the primitive
     * and string types there are not further checks needed than the kind
     * comparison. For struct it's needed that the type codes have the same
     * members and in the same order. The member names are not required to be
     * equivalent. For unions the type codes are equivalent if they have the 
     * same 'active' labels. The member names are not required to be equivalent.
     * In the enums the literals should be equivalent. The enum names are not required 
     * to be equivalent.
     *
     * <P>Sequences and strings follow the assignable specification.
     *
     * <P>For valuetypes and interfaces the equivalent check is the same than
     * in struct and unions. In these cases the name and the rest of the
     * attributes should be also equivalent.
     *
     * \param from [in]  The TypeCode to be compared.
     *
     * \mtsafe 
     * \ms_supported \ms_readsTC1 \ms_readsTC2
     * 
     * \return true if they are equivalent, false if they are not equivalent.

     ************************************************************************
     */
    public boolean equivalent (TypeCode from)
    {
        return is_native_equivalent(this.get_native_typeobject(), from.get_native_typeobject());

    }

    /*i \dref_DDS_TypeCode_hash
    ************************************************************************
    * <<Queries>>
    * Calculates a hash value for this type code.
    *
    * \mtsafe 
    * \ms_supported \ms_readsTC
    *
    ************************************************************************
    */
    public int hashCode() {
        long nativeTO = this.get_native_typeobject();
        TypeObject tObject = new TypeObject(nativeTO);
        // The hash comes from the native TypeObject, so the first call creates the native type
        // code and locks this object against adding members.
        return tObject.the_type.hashCode();
    }

    /*i \dref_DDS_TypeCode_length
     ************************************************************************
     * <<Queries>>
     * Returns the maximum length associated with this type code.
     *
     * \printonly
     *
     * \return The max number of the sequence, string or wstring.
     *
     * \exception BadKind The instance does not represent a sequence,
     *                    array, string or wstring type.
     ************************************************************************
     */
    public int length()
    throws BadKind
    {
        if (!_kind.equals(TCKind.TK_STRING)  &&
            !_kind.equals(TCKind.TK_WSTRING) &&
            !_kind.equals(TCKind.TK_SEQUENCE)&&
            !_kind.equals(TCKind.TK_ARRAY))
        {
                throw new BadKind();
        }
        return _maximumLength;
    }

    /*i \dref_DDS_TypeCode_name
     ************************************************************************
     * <<Queries>>
     * Returns the name of the type associated with this TypeCode.
     *
     * \printonly
     *
     * \return The name of the type.
     *
     * \exception BadKind The instance does not represent a struct, union, 
     *                    enum or alias type.
     ************************************************************************
     */
    public String name()
    throws BadKind
    {
        if (!has_name())
        {
            throw new BadKind();
        }    
        return _name;
    }

    private boolean has_name()
    {
        if (_kind.equals(TCKind.TK_STRUCT) ||
            _kind.equals(TCKind.TK_UNION)  ||
            _kind.equals(TCKind.TK_ENUM)   ||
            _kind.equals(TCKind.TK_ALIAS)  ||
            _kind.equals(TCKind.TK_VALUE))
        {
            return true;
        }
        return false;
    }    

    /*i \dref_DDS_TypeCode_is_alias_pointer
     ************************************************************************
     * \returns True if the alias is a pointer alias
     * 
     * \exception BadKind The instance does not represent an alias type.
     ************************************************************************
     */
    public boolean is_alias_pointer() throws BadKind 
    {
        if (!_kind.equals(TCKind.TK_ALIAS)) {
            throw new BadKind();
        }

        return _isPointer;
    }


    /*i \dref_DDS_TypeCode_type_modifier
     ************************************************************************
     * \returns The type_modifier  associated with this type.
     * 
     * \exception BadKind The instance does not represent a valuetype type.
     ************************************************************************
     */
    public short type_modifier() 
    throws BadKind
    {
        if (!_kind.equals(TCKind.TK_VALUE) && !_kind.equals(TCKind.TK_STRUCT)) 
        {
            throw new BadKind();
        }
        return _typeModifier;
    }


    /*i \dref_DDS_TypeCode_concrete_base_type
     ************************************************************************
     * Returns the concrete base type of this valuetype,
     *
     * \returns A reference to the concrete base type of this valuetype,
     * \retval null There is no base type.
     * \retval NOTNULL Concrete base type.
     * 
     * \exception BadKind The instance does not represent a valuetype type.
     ************************************************************************
     */
    public TypeCode concrete_base_type() 
    throws BadKind
    {
        if (!_kind.equals(TCKind.TK_VALUE) && !_kind.equals(TCKind.TK_STRUCT)) 
        {
            throw new BadKind();
        }

        // A stored null and a stored TK_NULL are reported the other way round. Null gives TC_NULL,
        // TK_NULL gives null, and any other type is returned as it is. Constructors store TC_NULL
        // when there is no base, so callers usually see null.
        if (_typeCode == null)
        {
            return TC_NULL;
        }    
        else if (_typeCode.kind().equals(TCKind.TK_NULL))
        {    
            return null;
        }     

        return _typeCode;

    }

    /*i \dref_DDS_TypeCode_content_type
     ************************************************************************
     * <<Queries>>
     * The type of elements of this instance. Valid for sequences and aliases.
     *
     * \printonly
     *
     * \return The type of elements of this instance.
     *
     * \exception BadKind The instance does not represent a sequence/array
     *                    or alias type.
     ************************************************************************
     */
    public TypeCode content_type() 
    throws BadKind
    {
        if (!_kind.equals(TCKind.TK_SEQUENCE) &&
            !_kind.equals(TCKind.TK_ARRAY)    &&
            !_kind.equals(TCKind.TK_ALIAS)) 
        {
            throw new BadKind();
        }
        return _typeCode;
    }

    /*i \dref_DDS_TypeCode_get_dimension_count
     ************************************************************************
     * <<eXtension>>
     * The number of dimensions of this array. 
     * @return The length of the dimensions lengths array.
     * @exception BadKind The instance does not represent an array type.
     ************************************************************************
     */
    public int array_dimension_count() throws BadKind {
        if (!_kind.equals(TCKind.TK_ARRAY))
        {
            throw new BadKind();
        }
        return _dimensions.length;
    }

    /*i \dref_DDS_TypeCode_get_dimension_length
     ************************************************************************
     * <<eXtension>>
     * The length of the the i-th dimension of this array.
     * @return The length of the i-th dimension of this array.
     * @exception BadKind The instance does not represent an array type.
     * @exception Bounds The given index is larger than the dimension of the array. 
     ************************************************************************
     */
    public int array_dimension(int index) throws BadKind, Bounds {
        if (!_kind.equals(TCKind.TK_ARRAY))
        {
            throw new BadKind();
        }
        if(index < 0 || index >= _dimensions.length) 
        {
            throw new Bounds();
        }
        return _dimensions[index];
    }

    /*i \dref_DDS_TypeCode_get_element_count
     ************************************************************************
     * <<eXtension>>
     * The number of elements in this array (i.e., the product of every dimension).
     *
     * @exception BadKind The instance does not represent an array type.
     ************************************************************************
     */
    public int element_count() throws BadKind {
        if (!_kind.equals(TCKind.TK_ARRAY))
        {
            throw new BadKind();
        }

        int elementCount = 1;
        for (int i = 0; i < _dimensions.length; i++)
        {
            try {
                // The product can overflow int without warning for very large arrays.
                elementCount *= this.array_dimension(i);
            } catch (Bounds e) {
                RuntimeException rex = new IllegalStateException(e.getMessage());
                throw rex;
            }
        }    
        return elementCount;
    }

    /*i \dref_DDS_TypeCode_member_count
     ************************************************************************
     * <<Queries>>
     * Returns the number of members of a struct, union, value type,
     * interface type or exception type.
     *
     * \printonly
     *
     * \return The number of members of a struct, union, value type or
     *         interface type.
     *
     * \exception BadKind The instance does not represent a struct, union,
                          valuetype, or interface type.
     ************************************************************************
     */
    public int member_count()
    throws BadKind
    {
        if (_kind.equals(TCKind.TK_STRUCT))
        {
            return _structMembers.length;
        }
        if(_kind.equals(TCKind.TK_UNION)) 
        {
            return _unionMembers.length;
        }
        if(_kind.equals(TCKind.TK_VALUE))
        {
            return _valueMembers.length;
        }
        if(_kind.equals(TCKind.TK_ENUM))
        {
            return _enumMembers.length;
        }
        throw new BadKind();
    }

/*e \dref_DDS_TypeCode_is_keyed
 ************************************************************************
 * <<Queries>>
 * Returns true if the type is keyed (i.e. it has a key member or a member with
 * member-level annotation '@key' set to true in the target language).  
 *
 * \returns true if the type is keyed.
 * 
 * \exception BadKind The instance does not represent a struct, union or alias
 *                    of one of the former or does not represent a
 *                    valuetype instance. This is the same as with member()
 *                    as required by the OMG CORBA specification.
 ************************************************************************
 */    
    public 
    boolean is_keyed()
        throws BadKind
    {
        TypeCode tc = this;
        TCKind kind = _kind;
        int memberIndex;
        int memberCount;

        if (!kind.equals(TCKind.TK_STRUCT) && 
            !kind.equals(TCKind.TK_VALUE)  &&
            !kind.equals(TCKind.TK_ALIAS)  &&
            !kind.equals(TCKind.TK_UNION))
        {
            throw new BadKind();
        }

        // Aliases are resolved first, so an alias of a struct takes the struct's keyedness; unions
        // are never keyed.
        while (kind.equals(TCKind.TK_ALIAS))
        {
            tc   = tc.content_type();
            kind = tc.kind();
        }

        if (kind.equals(TCKind.TK_UNION))
        {
            return false;
        }

        // check parent type
        if (kind.equals(TCKind.TK_VALUE))
        {
            TypeCode baseTc = tc.concrete_base_type();
            if (baseTc != null && 
                !baseTc.kind().equals(TCKind.TK_NULL) &&
                baseTc.is_keyed())
            {
                return true;
            }
        }

        memberCount = tc.member_count();

        try
        {
            for (memberIndex = 0; memberIndex < memberCount; ++memberIndex)
            {
                if (tc.is_member_key(memberIndex))
                {
                    return true;
                }
            }
        }
        catch (Bounds e)
        {
            // Will never happen.
        }

        return false;

    }

    /*i \dref_DDS_TypeCode_member_name
     ************************************************************************
     * <<Queries>>
     * Returns the name of a member of a struct or union type.
     *
     * \printonly
     *
     * \param index [in]  Starting at 0, the \c index of the member within 
                         struct or union 
     *
     * \return The name of the member.
     *
     * \exception BadKind The instance does not represent a struct, union,
                          valuetype, or interface type.
     * 
     * \exception Bounds The given 'index' of the member is negative or is not 
     *                   less than \ref member_count .
      
     ************************************************************************
     */
    public String member_name(int index)
    throws BadKind, Bounds
    {
        if(index < 0 || index >= member_count()) {
            throw new Bounds();
        }
        if (_kind.equals(TCKind.TK_STRUCT))
        {
         return _structMembers[index].name;
        }
        if (_kind.equals(TCKind.TK_VALUE))
        {
         return _valueMembers[index].name;
        }
        if (_kind.equals(TCKind.TK_UNION))
        {
         return _unionMembers[index].name;
        }
        if (_kind.equals(TCKind.TK_ENUM))
        {
         return _enumMembers[index].name;
        }
        throw new BadKind();
    }

    public Annotations member_annotations(int index) 
    throws BadKind, Bounds {
        if(index < 0 || index >= member_count()) {
            throw new Bounds();
        }
        
        if (_kind.equals(TCKind.TK_STRUCT)) {
            return _structMembers[index].annotations;
        }
        if (_kind.equals(TCKind.TK_VALUE)) {
            return _valueMembers[index].annotations;
        }
        if (_kind.equals(TCKind.TK_UNION)) {
            return _unionMembers[index].annotations;
        }
        throw new BadKind();
    }
    
    /*i \dref_DDS_TypeCode_member_type
     ************************************************************************
     * <<Queries>>
     * Returns the type code of a given member of a struct, union, value type, or
     * interface type.
     *
     * \printonly
     *
     * \param index [in]  Starting at 0, the \c index of the member within 
                         struct or union 
     *
     * \return The type of the member at position 'index'.
     *
     * \exception BadKind The instance does not represent a struct, union,
                          valuetype, or interface type.
     * \exception Bounds The given \c index of the member is negative or is not 
     *                   less than member_count().
     ************************************************************************
     */
    public TypeCode member_type(int index)
    throws BadKind, Bounds
    {
            if(index < 0 || index >= member_count()) {
                throw new Bounds();
            }
            if (_kind.equals(TCKind.TK_STRUCT))
            {
               return _structMembers[index].type;
            }
            if (_kind.equals(TCKind.TK_UNION))
            {
               return _unionMembers[index].type;
            }
            if(_kind.equals(TCKind.TK_VALUE))
            {
                return _valueMembers[index].type;
            }
            throw new BadKind();
        }    

    /*i \dref_DDS_TypeCode_member_id
     ************************************************************************
     * Returns the id of a given member of a struct, union, value type, or
     * interface type.
     *
     * \printonly
     *
     * \param index [in]  Starting at 0, the \c index of the member within 
                         struct or union 
     *
     * \return The id of the member at position 'index'.'
     *
     * \exception BadKind The instance does not represent a struct, union,
                          valuetype, or interface type.
     * \exception Bounds The given \c index of the member is negative or is not 
     *                   less than member_count().
     ************************************************************************
     */
    public int member_id(int index)
    throws BadKind, Bounds
    {
            if(index < 0 || index >= member_count()) {
                throw new Bounds();
            }
            if (_kind.equals(TCKind.TK_STRUCT))
            {
               return _structMembers[index].id;
            }
            if(_kind.equals(TCKind.TK_VALUE))
            {
                return _valueMembers[index].id;
            }
            if (_kind.equals(TCKind.TK_UNION))
            {
               return _unionMembers[index].id;
            }
            throw new BadKind();
        }    


    /*i \dref_DDS_TypeCode_member_label_count
     ************************************************************************
     * <<Queries>>
     * The count of alternative values associated with the member given by 
     * \c index of an union type. 
     *
     * \printonly
     *
     * \param index [in]  Starting at 0, the \c index of the member within 
                      struct or union
     *
     * \return The number of labels associated with that member.
     *
     * \exception BadKind The instance does not represent an union.
     * \exception Bounds The given index of the member is negative or is not 
     *                   less than \ref member_count.
     ************************************************************************
     */
    public int member_label_count(int index)
    throws BadKind, Bounds
    {
            if(index < 0 || index >= member_count()) {
                throw new Bounds();
            }
            if (_kind.equals(TCKind.TK_UNION))
            {
                    return _unionMembers[index].labels.length;
            }
            throw new BadKind();
    }    

    /*i \dref_DDS_TypeCode_member_label
     ************************************************************************
     * <<Queries>>
     * Returns the \c label at position \c label_index for the member identified
     * by the index \c index of an union type. 
     *
     * \printonly
     *
     * \param index [in]  Starting at 0, the \c index of the member within 
                      struct or union
     * \param label_index [in] Starting at 0, the \c index of the member within 
     *                    labels of the idenfied union (given by \c index)
     *
     * \return The long value of the label specified by \c index and \c label_index.
     *
     * \exception BadKind The instance does not represent an union.
     * \exception Bounds The given index of the member is negative or is not 
     *                   less than \ref member_count or label_index is negative or not less
     *                   than \ref label_count
     ************************************************************************
     */
    public int member_label(int member_index, int label_index)
    throws BadKind, Bounds
    {
            if(member_index < 0 || member_index >= member_count()) {
                throw new Bounds();
            }

            if (_kind.equals(TCKind.TK_UNION))
            {
                int[] labels = _unionMembers[member_index].labels;
                if(label_index < 0 || label_index  >= labels.length) {
                    throw new Bounds();
                }
                return labels[label_index ];
            }
            throw new BadKind();
    }    

    /*i \dref_DDS_TypeCode_member_ordinal
     ************************************************************************
     * <<Queries>>
     * Returns the value of an enumerator for the specified enumerated
     * type.
     *
     * \printonly
     *
     * \param index [in]  Starting at 0, the \c index of the member within 
                         enumeration
     *
     * \return The ordinal associated with the member at position 'index' for the 
     *         enumerated type
     *
     * \exception BadKind The instance does not represent an enumerated
     *                    type.
     * \exception Bounds The given 'index' of the member is negative or is not
     *                   less than \ref member_count.
     *
     ************************************************************************
     */
    public int member_ordinal(int index)
    throws BadKind, Bounds
    {
        if (!_kind.equals(TCKind.TK_ENUM)) {
            throw new BadKind();
        }

        if(index < 0 || index >= member_count()) {
            throw new Bounds();
        }

        return _enumMembers[index].ordinal;
    }

/*e \dref_DDS_TypeCode_is_member_key
 ************************************************************************
 * <<Queries>>
 * \returns True if the member of a struct or a valuetype indexed by 'index' is
 * either a key member or has the member-level annotation '@key' set to true 
 * in the target language.  
 * 
 * \exception BadKind The instance does not represent a struct or valuetype type.
 * \exception Bounds This member does not exist (possibly because it is out of range).
 ************************************************************************
 */    

    public boolean is_member_key (int index)
    throws BadKind, Bounds
    {
        if (!_kind.equals(TCKind.TK_STRUCT) && !_kind.equals(TCKind.TK_VALUE) )
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count())
        {
            throw new Bounds();
        }

        if (_kind.equals(TCKind.TK_VALUE)) {
            return _valueMembers[index].is_key;
        } else {
            return _structMembers[index].is_key;    
        }
        
    }
    
    /**
     * Walks a dotted path such as "a.b[2].c" one segment at a time. Array suffixes are dropped,
     * base types are searched first, and aliases, arrays and sequences are unwrapped to reach the
     * nested type.
     */
    private boolean is_member_key(String fully_qualified_name, boolean topLevelType) throws BadKind, Bounds, BadMemberName {
        //Check if the type itself is keyed
        boolean isTypeKeyed = is_keyed();
        
        int memberIndex = -1;
        
        TypeCode tc = this;
        if (!_kind.equals(TCKind.TK_STRUCT) &&  !_kind.equals(TCKind.TK_VALUE) && !_kind.equals(TCKind.TK_UNION) ) {
            throw new BadKind();
        }

        final String SEPARATOR = "[.]";
        String[] splitName = fully_qualified_name.split(SEPARATOR,2);
        
        String name = splitName[0];
        
        //For array case
        int index;
        if ((index = name.indexOf("[")) != -1) {
            name = name.substring(0,index);
        }
        
        if (_kind.equals(TCKind.TK_VALUE)) {
            TypeCode baseTc = concrete_base_type();
    
            // The base types are searched before this type's own members, so a base member with
            // the same name takes precedence.
            while (baseTc != null && 
                    !baseTc.kind().equals(TCKind.TK_NULL))
              {
                memberIndex = baseTc.find_member_by_name(name);
                if (memberIndex != -1) {
                    tc = baseTc;
                    break;
                }
                baseTc = baseTc.concrete_base_type();
              }
        }
        if (memberIndex == -1) {
            memberIndex = tc.find_member_by_name(name);
        }
        if (memberIndex == -1) {
            throw new BadMemberName();
        }
        
        boolean isMemberKeyed;
        if (tc.kind().equals(TCKind.TK_UNION)) {
            isMemberKeyed = false;
        } else {
            isMemberKeyed = tc.is_member_key(memberIndex);
        }
        
        TypeCode memberType = tc.member_type(memberIndex);
        TCKind memberKind = memberType.kind();
        while (memberKind.equals(TCKind.TK_ALIAS) || 
               memberKind.equals(TCKind.TK_ARRAY) || 
               memberKind.equals(TCKind.TK_SEQUENCE))
        {
            memberType = memberType.content_type();
            memberKind = memberType.kind();
        }
        
        if (isMemberKeyed) {
            if (splitName.length == 2) {
                return memberType.is_member_key(splitName[1], false);
            } else {
                return true;
            }
        } else if (topLevelType) {
            return false;
        } else if (!isTypeKeyed) {
            if (splitName.length == 2) {
                return memberType.is_member_key(splitName[1], false);
            } else {
                return true; 
            }
        } else {
            return false;
        }
        
    }    
    
    public boolean is_member_key (String fully_qualified_name) 
    throws BadKind, Bounds, BadMemberName {
        return is_member_key(fully_qualified_name, true);
    }
    private String print_default_literal_annotations(int index, int indent)
    throws BadKind, Bounds
    {
        String output = "";
        if (!_kind.equals(TCKind.TK_ENUM)) 
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count()) 
        {
            throw new Bounds();
        }
       
        if (annotations() != null &&        
            annotations().default_annotation() != null &&        
            annotations().default_annotation().discriminator() != TCKind.TK_NULL && 
            annotations().default_annotation().enum_value() == _enumMembers[index].ordinal) {
            output += print_indent(indent);
            output += "@default_literal\n";
        }    
        return output;
    }
    
    private String print_default_min_max_annotations(int index, int indent) 
    throws BadKind, Bounds
    {
        String output = "";
        if (!_kind.equals(TCKind.TK_STRUCT) && !_kind.equals(TCKind.TK_VALUE) && !_kind.equals(TCKind.TK_UNION)) 
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count()) 
        {
            throw new Bounds();
        }

        if (_kind.equals(TCKind.TK_VALUE)) {
            if (_valueMembers[index].annotations != null) {
             output = _valueMembers[index].annotations.toString(indent);
            }    
            
        } else if (_kind.equals(TCKind.TK_STRUCT)) {    
            if (_structMembers[index].annotations != null) {
                output = _structMembers[index].annotations.toString(indent);
            }
        } else if (_kind.equals(TCKind.TK_UNION)) {
            if (_unionMembers[index].annotations != null) {
            output = _unionMembers[index].annotations.toString(indent);
            }
        }    
        return output;
        
    }
    
    private String print_must_understand_annotation(int index, int indent) 
    throws BadKind, Bounds 
    {
        String output = "";
        if (!_kind.equals(TCKind.TK_STRUCT) && !_kind.equals(TCKind.TK_VALUE)) 
        {
            throw new BadKind();
        }
        if (index < 0 || index >= member_count()) 
        {
            throw new Bounds();
        }

        if (is_member_must_understand(index) && !is_member_key(index)) {
            output += print_indent(indent);
            output += "@must_understand\n";
        }
        return output;   
    }
    public String print_type_annotations(int indent) 
    throws BadKind, Bounds 
    {
        String output = "";
        if (kind().equals(TCKind.TK_ALIAS) && annotations() != null) {
            output += annotations().toString(indent);
        }    
        return output;
    }
    public String print_member_annotations(int index, int indent) 
    throws BadKind, Bounds 
    {
        if (index < 0 || index >= member_count()) 
        {
            throw new Bounds();
        }

        StringBuffer output = new StringBuffer();

        if (!_kind.equals(TCKind.TK_STRUCT) && !_kind.equals(TCKind.TK_VALUE)) 
        {
            if (_kind.equals(TCKind.TK_ENUM))
            {
                output.append(print_default_literal_annotations(index,indent));
            } else if (_kind.equals(TCKind.TK_UNION))
            {
                output.append(print_default_min_max_annotations(index,indent));
            }    
        } else
        {    
            output.append(print_must_understand_annotation(index,indent));
            output.append(print_default_min_max_annotations(index,indent));
        }    
        return output.toString();
        
    }

    /*e \dref_DDS_TypeCode_is_member_required
     ************************************************************************
     * <<Queries>>
     * \returns True if the member of a struct indexed by 'index' is a required 
     * member.
     * 
     * \exception BadKind          The instance does not represent a struct or
                                   valuetype or union.
     * \exception Bounds        If index is negative or is out of range.
     ************************************************************************
     */    
    public boolean is_member_required(int index)
    throws BadKind, Bounds
    {
        if (!_kind.equals(TCKind.TK_STRUCT) &&
            !_kind.equals(TCKind.TK_VALUE) &&
            !_kind.equals(TCKind.TK_UNION))
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count())
        {
            throw new Bounds();
        }
        if (_kind.equals(TCKind.TK_UNION))
        {
            return false;
        }
        // for aggregated data types 
        if (_kind.equals(TCKind.TK_STRUCT)) {
            return !_structMembers[index].is_optional;        
        } else if (_kind.equals(TCKind.TK_VALUE)) {
            return !_valueMembers[index].is_optional;
        } else {
            return false;
        }        
    }
    /*e \dref_DDS_TypeCode_member_flags
     ************************************************************************
     * <<Queries>>
     * \returns the flag of the member of a struct or a valuetype indexed by 'index'.
     * 
     * \exception BadKind The instance does not represent a struct or valuetype type.
     ************************************************************************
     */    
    public byte get_member_flags (int index)
    throws BadKind, Bounds
    {
        if (!_kind.equals(TCKind.TK_STRUCT) &&
            !_kind.equals(TCKind.TK_VALUE) &&
            !_kind.equals(TCKind.TK_UNION))
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count())
        {
            throw new Bounds();
        }

        
        if (_kind.equals(TCKind.TK_VALUE)) {
            if (_valueMembers[index].is_key) {
                return TypeCode.KEY_MEMBER;
            } else if (_valueMembers[index].is_optional) {
                return TypeCode.NONKEY_MEMBER;
            } else {
                return TypeCode.NONKEY_REQUIRED_MEMBER;
            }
        } else if (_kind.equals(TCKind.TK_UNION)) {
            return TypeCode.NONKEY_MEMBER;
        } else {
            if (_structMembers[index].is_key) {
                return TypeCode.KEY_MEMBER;                
            } else if (_structMembers[index].is_optional) {
                return TypeCode.NONKEY_MEMBER;
            } else {
                return TypeCode.NONKEY_REQUIRED_MEMBER;
            }
        }        

    }
    
    /*i \dref_DDS_TypeCode_is_member_pointer
     ************************************************************************
     * <<Queries>>
     * \returns True if the member of a struct, valuetype or union indexed by
     *  'index' is pointer member.
     * 
     * \exception BadKind The instance does not represent a struct or
     *                    valuetype or union.
     * \exception Bounds The given 'index' of the member is negative or is not
     *                   less than \ref member_count.
     ************************************************************************
     */    
    public boolean is_member_pointer(int index)
    throws BadKind, Bounds
    {
        if (!_kind.equals(TCKind.TK_UNION) &&
            !_kind.equals(TCKind.TK_STRUCT) &&
            !_kind.equals(TCKind.TK_VALUE))
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count())
        {
            throw new Bounds();
        }

        if (_kind.equals(TCKind.TK_UNION)) {
            return _unionMembers[index].is_pointer;
        } else if (_kind.equals(TCKind.TK_VALUE)) {
            return _valueMembers[index].is_pointer;
        } else {
            return _structMembers[index].is_pointer;
        }        
    }

    public boolean is_member_must_understand(int index) throws BadKind, Bounds {
        if (!_kind.equals(TCKind.TK_UNION) &&
            !_kind.equals(TCKind.TK_STRUCT) &&
            !_kind.equals(TCKind.TK_VALUE))
        {
            throw new BadKind();
        }
        if (index < 0 || index >= member_count())
        {
            throw new Bounds();
        }
        //Case for unions
        if (_kind.equals(TCKind.TK_UNION)) {
            return false;
        //Case for valuetypes  
        } else if (_kind.equals(TCKind.TK_VALUE)) {
            return _valueMembers[index].is_key || _valueMembers[index].is_must_understand;
        //Case for struct  
        } else {
            return _structMembers[index].is_key || _structMembers[index].is_must_understand;
        }        
    }

    /*i \dref_DDS_TypeCode_is_member_bitfield
     ************************************************************************
     * <<Queries>>
     * \returns True if the member of a aggregated object indexed by 'index'
     * is a bitfield member.
     * 
     * \exception BadKind The instance does not represent a struct or
     *                    valuetype.
     * \exception Bounds The given 'index' of the member is negative or is not
     *                   less than \ref member_count.
     ************************************************************************
     */    
    public boolean is_member_bitfield(int index)
    throws BadKind, Bounds
    {
        if (!_kind.equals(TCKind.TK_STRUCT) &&
            !_kind.equals(TCKind.TK_VALUE))
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count())
        {
            throw new Bounds();
        }

        // for aggregated data types
        if (_kind.equals(TCKind.TK_STRUCT)) {
            if (_structMembers[index].bits == NOT_BITFIELD) {
                return false;
            }
            return true;
        } else {  // TK_VALUE
            return _valueMembers[index].bits != NOT_BITFIELD;
        }        
    }

    /*i \dref_DDS_TypeCode_member_bitfield_bits
     ************************************************************************
     * <<Queries>>
     * \returns the number of bits of a aggregated object indexed by 'index'
     * 
     * \exception BadKind The instance does not represent a struct or
     *                    valuetype.
     * \exception Bounds The given 'index' of the member is negative or is not
     *                   less than \ref member_count.
     ************************************************************************
     */    
    public short member_bitfield_bits(int index)
    throws BadKind, Bounds
    {
        if (!_kind.equals(TCKind.TK_STRUCT) &&
            !_kind.equals(TCKind.TK_VALUE))
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count())
        {
            throw new Bounds();
        }

        // for aggregated data types
        if (_kind.equals(TCKind.TK_STRUCT)) {
            return _structMembers[index].bits;
        } else { // TK_VALUE
            return _valueMembers[index].bits;
        }        
    }
    /*i \dref_DDS_TypeCode_member_visibility
     ************************************************************************
     * <<Queries>>
     * \returns the visibility of a aggregated object indexed by 'index'
     * 
     * \exception BadKind The instance does not represent a struct or
     *                    valuetype.
     * \exception Bounds The given 'index' of the member is negative or is not
     *                   less than \ref member_count.
     ************************************************************************
     */    
    public short member_visibility(int index)
    throws BadKind, Bounds
    {
        if (!_kind.equals(TCKind.TK_VALUE) &&
            !_kind.equals(TCKind.TK_STRUCT))
        {
            throw new BadKind();
        }

        if (index < 0 || index >= member_count())
        {
            throw new Bounds();
        }
        
        if (_kind.equals(TCKind.TK_STRUCT)) {
            // struct members are always public
            return 1;
        } else {   //TK_VALUE    
            return _valueMembers[index].access;
        }

    }
    
 
    /*i \dref_DDS_TypeCode_discriminator_type
     ***************************************************************************
     * <<Queries>>
     * Returns the discriminator type of this union.
     *
     * \return The discriminator type of this union
     *
     * \exception BadKind The instance does not represent an union type.
     ***************************************************************************
     */
    public TypeCode discriminator_type() 
    throws BadKind
    {
        if(!_kind.equals(TCKind.TK_UNION))
        {
            throw new BadKind();
        }
        return _typeCode;
    }    
    
    
    /*i \dref_DDS_TypeCode_default_index
     ***************************************************************************
     * <<Queries>>
     * Returns the index of the defaulted member
     *
     * \return The index of the defaulted member
     *
     * \exception BadKind The instance does not represent an union type.
     ***************************************************************************
     */
    public int default_index ()
        throws BadKind
    {
        if (!_kind.equals(TCKind.TK_UNION))
        {
            throw new BadKind();
        }
        return _default_index;
    }    

    /*i \dref_DDS_TypeCode_find_member_by_name
     ***************************************************************************
     * <<Queries>>
     * Returns the index of the member specified by 'name'.
     *
     * \return The index of the member, -1 if 'name' was not found.
     *
     * \exception BadKind The instance does not represent a struct, union
     *                    or enumerator type.
     ***************************************************************************
     */
    public int find_member_by_name(String name) 
    throws BadKind
    {
        if (!_kind.equals(TCKind.TK_STRUCT) && 
            !_kind.equals(TCKind.TK_VALUE) &&
            !_kind.equals(TCKind.TK_UNION)  &&
            !_kind.equals(TCKind.TK_ENUM))
        {
            throw new BadKind();
        }

        int memberCount = member_count();

        for (int index = 0; index < memberCount ; ++index) 
        {
            try
            {
                if(Utilities.equalsNullSafe(member_name(index),name)) 
                {
                    return index;
                }
            }

            catch(Bounds b)
            {
                RuntimeException rex = new IllegalStateException(b.getMessage());
                throw rex;
            }
        }
        return (-1);
    }

    /*i \dref_DDS_TypeCode_find_member_by_label
    ***************************************************************************
    * <<Queries>>
    * Returns the index in an union of the member having the label specified by 'label'.
    *
    * \return The index of the member, -1 if a label equal to  'label' was not found.
    *
    * \exception BadKind The instance does not represent a union.
    ***************************************************************************
    */
   public int find_member_by_label(int label)
   throws BadKind
   {
        if (!_kind.equals(TCKind.TK_UNION) &&
            !_kind.equals(TCKind.TK_ENUM) ) 
        {
            throw new BadKind();
        } 
        int memberCount = member_count();

        for (int index = 0; index < memberCount; ++index) 
        {
            if (!_kind.equals(TCKind.TK_UNION) ) {
                try {
                    if(member_ordinal(index) == label) 
                    {
                        return index;
                    }    
                } catch (Bounds b) {
                    RuntimeException rex = new IllegalStateException(b.getMessage());
                    throw rex;
                }

            } else {    
                    try
                    {
                        int memberLabelCount = member_label_count(index);
                        for(int lIndex = 0; lIndex < memberLabelCount; ++lIndex) 
                        {
                            if (member_label(index, lIndex) == label) 
                            {
                                return index;
                            }
                        }
                    }

                    catch (Bounds b) 
                    {
                        RuntimeException rex = new IllegalStateException(b.getMessage());
                        throw rex;
                    }
            }    
        }
        return (-1);
    }
   
    public boolean is_primitive() {
        if(! (       (kind().equals(TCKind.TK_SHORT))
                || (kind().equals(TCKind.TK_LONG))
                || (kind().equals(TCKind.TK_USHORT))
                || (kind().equals(TCKind.TK_ULONG))
                || (kind().equals(TCKind.TK_FLOAT))
                || (kind().equals(TCKind.TK_DOUBLE))
                || (kind().equals(TCKind.TK_BOOLEAN))
                || (kind().equals(TCKind.TK_CHAR))
                || (kind().equals(TCKind.TK_OCTET))
                || (kind().equals(TCKind.TK_INT8))
                || (kind().equals(TCKind.TK_UINT8))
                || (kind().equals(TCKind.TK_LONGLONG))
                || (kind().equals(TCKind.TK_ULONGLONG))
                || (kind().equals(TCKind.TK_LONGDOUBLE))
                || (kind().equals(TCKind.TK_WCHAR))
                || (kind().equals(TCKind.TK_NULL))))
        {
            return false;
        }
        return true;
    }

    /**
     * A temporary name table lets each named type be built natively only once per push, so
     * repeated references reuse the same native handle. The table is freed before returning; only
     * the top-level handle is kept.
     */
    public long push_to_nativeI() {
        long library = create_native_tc_list();
        long typeCode = create_native_deserialized_typecode(library, this);
        delete_native_tc_list(library);
        
        return typeCode;
    }
    
    private long create_native_deserialized_typecode(long library, TypeCode jtc) {
        long tc = 0;
        try {
            if (jtc.is_primitive()) {
                return get_native_primitive_tc(jtc.kind().ordinal());
            }
            // Named types are looked up before being built, so shared or repeated named types
            // become one native object.
            if (jtc.has_name()) {
                tc = lookup_native_tc(library,jtc.name());
                if (tc != 0) {
                    return tc;
                }    
            }       
            if (jtc.kind().equals(TCKind.TK_ENUM)) {
                tc = create_native_enum_tc(jtc.name(), jtc.extensibility_kind().ordinal());
                for (int i = 0; i < jtc.member_count(); i++) {
                    long tmpIndex = add_native_member_to_enum(tc, jtc.member_name(i), jtc.member_ordinal(i));
                    if (tmpIndex == -1) {
                        throw new IllegalStateException("Failed to add member to enum");
                    }
                }
                long native_annotations = get_native_tc_annotations(tc);
                Annotations annotations = jtc.annotations();
                if (annotations != null) {
                    annotations.push_to_nativeI(native_annotations);
                }    
            } else if (jtc.kind().equals(TCKind.TK_UNION)) {
                tc = create_native_union_tc(jtc.name(), jtc.extensibility_kind().ordinal(),
                        create_native_deserialized_typecode(library, jtc.discriminator_type()),
                        jtc.default_index());
                long native_annotations = get_native_tc_annotations(tc);
                Annotations annotations = jtc.annotations();
                if (annotations != null) {
                    annotations.push_to_nativeI(native_annotations);
                }    
                for (int i = 0; i < jtc.member_count(); i++) {
                    TypeCode member_tc = jtc.member_type(i);
                    long native_member_tc = create_native_deserialized_typecode(library, member_tc);
                    long index = add_native_member_to_union(tc, jtc.member_name(i), jtc.member_id(i),
                            jtc._unionMembers[i].labels, jtc.member_label_count(i), native_member_tc,
                            jtc.is_member_pointer(i));
                    // Native member types that are not named are deleted once they have been
                    // added, on the assumption that the native add keeps its own copy. Named ones
                    // stay owned by the name table.
                    if (!member_tc.has_name()) {
                        delete_native_typecode(native_member_tc);
                    }
                    if (index == -1) {
                        throw new IllegalStateException("Failed to add member to union");
                    }    
                    native_annotations = get_native_tc_member_annotations(tc, index);
                    // The member annotations are read by the index the native add returned. This
                    // assumes it matches the Java member index.
                    annotations = jtc.member_annotations((int) index);
                    if (annotations != null) {
                        annotations.push_to_nativeI(native_annotations);
                    }    
                }
            } else if (jtc.kind().equals(TCKind.TK_STRUCT)) {
                tc = create_native_struct_tc(jtc.name(), jtc.extensibility_kind().ordinal());
                long native_annotations = get_native_tc_annotations(tc);
                Annotations annotations = jtc.annotations();
                if (annotations != null) {
                    annotations.push_to_nativeI(native_annotations);
                }    
                for (int i = 0; i < jtc.member_count(); i++) {
                    TypeCode member_tc = jtc.member_type(i);
                    long native_member_tc = create_native_deserialized_typecode(library, member_tc);
                    long index = add_native_member_ex(tc, jtc.member_name(i), 
                            jtc.member_id(i), 
                            native_member_tc, 
                            jtc.get_member_flags(i),
                            (short) 1,
                            jtc.is_member_pointer(i),
                            jtc.member_bitfield_bits(i),
                            jtc.is_member_must_understand(i));
                    if (!member_tc.has_name()) {
                        delete_native_typecode(native_member_tc);
                    }
                    if (index == -1) {
                        throw new IllegalStateException("Failed to add member to struct");
                    }
                    native_annotations = get_native_tc_member_annotations(tc, index);
                    annotations = jtc.member_annotations((int) index);
                    if (annotations != null) {
                        annotations.push_to_nativeI(native_annotations);
                    }    
                }            
            } else if (jtc.kind().equals(TCKind.TK_VALUE)) {
                long concrete_tc = 0;
                if (jtc.concrete_base_type() != null) {
                    concrete_tc = create_native_deserialized_typecode(library, jtc.concrete_base_type());
                }    
                tc = create_native_value_tc(jtc.name(),
                        jtc.extensibility_kind().ordinal(),
                        jtc.type_modifier(),
                        concrete_tc);
                long native_annotations = get_native_tc_annotations(tc);
                Annotations annotations = jtc.annotations();
                if (annotations != null) {
                    annotations.push_to_nativeI(native_annotations);
                } 
                for (int i = 0; i < jtc.member_count(); i++) {
                    TypeCode member_tc = jtc.member_type(i);
                    long native_member_tc = create_native_deserialized_typecode(library, member_tc);
                    long index = add_native_member_ex(tc, jtc.member_name(i), 
                            jtc.member_id(i), 
                            native_member_tc, 
                            jtc.get_member_flags(i),
                            jtc.member_visibility(i),
                            jtc.is_member_pointer(i),
                            jtc.member_bitfield_bits(i),
                            jtc.is_member_must_understand(i));
                    if (!member_tc.has_name()) {
                        delete_native_typecode(native_member_tc);
                    }
                    if (index == -1) {
                        throw new IllegalStateException("Failed to add member to struct");
                    }
                    native_annotations = get_native_tc_member_annotations(tc, index);
                    annotations = jtc.member_annotations((int) index);
                    if (annotations != null) {
                        annotations.push_to_nativeI(native_annotations);
                    }    

                }    
            } else if (jtc.kind().equals(TCKind.TK_SEQUENCE)) {
                long content_tc = create_native_deserialized_typecode(library, jtc.content_type());
                tc = create_native_sequence_tc(jtc.length(), content_tc);
                if (!jtc.content_type().has_name()) {
                    delete_native_typecode(content_tc);
                }    
                if (tc == 0) {
                    throw new IllegalStateException("Failed to create sequence TypeCode");
                }    
            }   else if (jtc.kind().equals(TCKind.TK_ARRAY)) {
                long content_tc = create_native_deserialized_typecode(library, jtc.content_type());
                tc = create_native_array_tc(jtc.array_dimension_count(), jtc._dimensions, content_tc);
                if (!jtc.content_type().has_name()) {
                    delete_native_typecode(content_tc);
                }    
                if (tc == 0) {
                    throw new IllegalStateException("Failed to create array TypeCode");
                }    
            }   else if (jtc.kind().equals(TCKind.TK_ALIAS)) {
                long content_tc = create_native_deserialized_typecode(library, jtc.content_type());
                tc = create_native_alias_tc(jtc.name(), content_tc, jtc.is_alias_pointer());
                if (!jtc.content_type().has_name()) {
                    delete_native_typecode(content_tc);
                }    
                if (tc == 0) {
                    throw new IllegalStateException("Failed to create alias TypeCode");
                }    
                long native_annotations = get_native_tc_annotations(tc);
                Annotations annotations = jtc.annotations();
                if (annotations != null) {
                    annotations.push_to_nativeI(native_annotations);
                }                 
            }   else if (jtc.kind().equals(TCKind.TK_WSTRING)) {
                tc = create_native_wstring_tc(jtc.length());
            }   else if (jtc.kind().equals(TCKind.TK_STRING)) {
                tc = create_native_string_tc(jtc.length());               
            }
            // The top-level type is left out of the table because the caller owns its handle and
            // the table is deleted right after the push.
            if (jtc != this && 
                jtc.has_name()) {
                add_tc_native_library(library, tc, jtc.name());
            }
        } catch (UserException ux) {
            RuntimeException rex = new IllegalStateException(ux.getMessage());
            throw rex;
        }   
        
        
        return tc;
        
    }    
    
    public void print_IDL(int indent){
        try {
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(System.out));
            print_IDL(indent,out);
            out.flush();
        }
        catch(IOException ex) {
            System.out.println("Error printing TypeCode as IDL");
        }    
    }
    
    public void print_IDL(int indent,Writer out)
    throws IOException {
        print_IDL(indent, out, Modules.EMPTY);
    }    
    
    public void print_complete_IDL(Writer writer) 
    throws IOException
    {
        if (!has_name()) {
            print_IDL(0,writer,Modules.EMPTY);
            return;
        }    
        List<TypeCode> dependentTypeCodes = new ArrayList<TypeCode>();
        list_dependent_types(this, dependentTypeCodes);
        Modules previous = Modules.EMPTY;
        Modules current = Modules.EMPTY;
        for(TypeCode typeCode : dependentTypeCodes)
        {
            try {
                String typeName = typeCode.name();
                current = Modules.create(typeName);
                Modules.print(previous, current, writer);
                typeCode.print_IDL(current.size(), writer, current);
                writer.write("\n");
                previous = current;
            }
            catch(BadKind bk) {
                RuntimeException rex = new IllegalStateException(bk.getMessage());
                throw rex; 
            }
        }
        Modules.print(previous, Modules.EMPTY, writer);
    }
    
    private String name_without_modules() 
    throws BadKind {
        return Modules.removeModules(name());
    }
    
    private void print_IDL(int indent, Writer out, Modules currentModules)
    throws IOException
    {
        try {

            out.write(print_type_annotations(indent));
            
            //Case for struct and valuetypes  
            if (kind().equals(TCKind.TK_STRUCT) ||
                kind().equals(TCKind.TK_VALUE)) {
                
                print_indent(indent,out);
                TCKind kind = kind();
                // A struct or value with no private members is printed as a struct, and one with
                // any private member as a valuetype, whatever the real kind is.
                if (contains_private_members()) {
                    kind = TCKind.TK_VALUE;
                } else {
                    kind = TCKind.TK_STRUCT;
                }    
                if(kind.equals(TCKind.TK_STRUCT)) {
                    out.write("struct " + name_without_modules());                
                } else {
                    if (type_modifier() == 1)
                        out.write("custom ");
                    else if (type_modifier() == 2)
                        out.write("abstract ");
                    out.write("valuetype " + name_without_modules());
                }
                if (concrete_base_type() != null) 
                {    
                    if (type_modifier() == 3) 
                    {
                        out.write(" : truncatable " + currentModules.createRelativeName(concrete_base_type().name()));
                    } else 
                    {
                        out.write(" : " + currentModules.createRelativeName(concrete_base_type().name()));
                    }    
                }    
                out.write(" {\n");
                int memberCount =  member_count();
                for (int i = 0; i < memberCount; i++) 
                {
                    out.write(print_member_annotations(i,indent+1));
                    print_indent(indent+1,out);
                    if (kind.equals(TCKind.TK_VALUE))
                    {
                        if (member_visibility(i) == 0) {
                            out.write("private ");
                        } else
                        {
                            out.write("public ");
                            
                        }    
                    }    
                    
                    out.write(currentModules.createRelativeName(member_type(i).get_type_as_relative_string(currentModules)));
                    if (is_member_pointer(i)) 
                    {
                        out.write(" * " + currentModules.createRelativeName(member_name(i)));
                    }
                    else if (!is_member_bitfield(i))
                    {
                        out.write(" " + currentModules.createRelativeName(member_name(i)));
                    }
                    else
                    {
                        out.write(" " + currentModules.createRelativeName(member_name(i)) + " : " + member_bitfield_bits(i));
                    }    

                    TypeCode memberType = member_type(i);

                    if (memberType.kind().equals(TCKind.TK_ARRAY)) 
                    {
                        int arrayDimensionCount = memberType.array_dimension_count();
                        for (int j = 0;j < arrayDimensionCount;j++)
                        {
                            out.write("["+ memberType.array_dimension(j) +"]"); 
                        } 
                    }
                    
                    out.write(";");
                    if (is_member_key(i)) {
                        out.write(" //@key\n");
                    }
                    if (!is_member_required(i)) {
                        out.write(" //@Optional\n");
                    }    
                    // The //@ID comment always gets one indent level, whatever the nesting.
                    print_indent(1, out);
                    out.write("//@ID "+ member_id(i) + "\n");
                    
                }    
                print_indent(indent,out);
                out.write("};\n");
                print_indent(indent,out);
                out.write("//@Extensibility " + _extensibilityKind.toString() + "\n");
            } else if ((kind().equals(TCKind.TK_ALIAS))) {
                print_indent(indent,out);
                out.write("typedef ");
                
                out.write(currentModules.createRelativeName(content_type().get_type_as_relative_string(currentModules)));
                
                if (this.is_alias_pointer()) 
                {
                    out.write(" * " + currentModules.createRelativeName(name()));
                } else 
                {
                    out.write(" " + currentModules.createRelativeName(name()));
                }    
                TypeCode contentType = content_type();
                
                if (contentType.kind().equals(TCKind.TK_ARRAY)) 
                {
                    int arrayDimensionCount = contentType.array_dimension_count();
                    for (int j = 0;j < arrayDimensionCount;j++)
                    {
                        out.write("["+ contentType.array_dimension(j) +"]"); 
                    } 
                }
                
                out.write(";\n");
            } else if(kind().equals(TCKind.TK_ENUM))
            {    
                print_indent(indent,out);
                out.write("enum " + currentModules.createRelativeName(name()) + " {\n");

                int memberCount = member_count();
                for (int i = 0; i < memberCount; i++) 
                {
                    out.write(print_member_annotations(i,indent+1));
                    print_indent(indent+1,out);
                    if (i < member_count()-1) 
                    {
                        out.write(currentModules.createRelativeName(member_name(i)) + " = " + member_ordinal(i) + ",\n");
                    } 
                    else 
                    {
                        out.write(currentModules.createRelativeName(member_name(i))  + " = " + member_ordinal(i) + "\n");
                    } 
                }
                print_indent(indent,out);
                out.write("};\n");
                print_indent(indent,out);
                out.write("//@Extensibility " + _extensibilityKind.toString() + "\n");
            } else if (kind().equals(TCKind.TK_UNION))
            {
                print_indent(indent,out);
                
                out.write("union " + name_without_modules() + " switch(");
                
                TypeCode discriminatorType = discriminator_type();
                out.write(currentModules.createRelativeName(discriminatorType.get_type_as_relative_string(currentModules)));
                out.write(") {\n");
                

                while (discriminatorType.kind() == TCKind.TK_ALIAS) 
                {
                    discriminatorType = discriminatorType.content_type();
                }

                int memberCount = member_count();
                for(int i = 0; i < memberCount; i++) 
                {
                    int memberLabelCount = member_label_count(i);      
                    for(int j = 0; j < memberLabelCount; j++) 
                    {
                        print_indent(indent+1, out);

                        // On the default member each label prints "default:" again, one line per
                        // label.
                        if (default_index() == i) 
                        {
                            out.write("default:\n");
                        } 
                        else 
                        {
                            int memberLabel = member_label(i, j);
                            String memberLabelString = String.valueOf(memberLabel);

                            if (discriminatorType.kind() == TCKind.TK_BOOLEAN)
                            {
                                switch(memberLabel)
                                {
                                    case 0:
                                        memberLabelString = "FALSE";
                                    break;

                                    case 1:
                                        memberLabelString = "TRUE";
                                    break;

                                    default:
                                        memberLabelString = "error";
                                    break;
                                } // switch
                            } 
                            else if (discriminatorType.kind() == TCKind.TK_ENUM)
                            {
                                // An enum label with no matching enumerator gives index -1 and
                                // then throws Bounds, which is rethrown as IllegalStateException.
                                int memberIndex = discriminatorType.find_member_by_label(memberLabel);
                                memberLabelString = discriminatorType.member_name(memberIndex);
                            }    

                            out.write("case " + memberLabelString + ":" + "\n");
                            
                        }
                    }
                    
                    out.write(print_member_annotations(i,indent+2));

                    print_indent(indent+2, out);
                    
                    out.write(currentModules.createRelativeName(member_type(i).get_type_as_relative_string(currentModules)));
                    
                    if (is_member_pointer(i)) 
                    {
                        out.write(" * ");
                        out.write(currentModules.createRelativeName(member_name(i)));
                    }
                    else
                    {
                        out.write(" ");
                        out.write(currentModules.createRelativeName(member_name(i)));
                    }
                    
                    TypeCode memberType = member_type(i);

                    if ( (memberType.kind()).equals(TCKind.TK_ARRAY) )
                    {
                        int arrayDimensionCount = memberType.array_dimension_count();
                        for (int j = 0;j < arrayDimensionCount;j++)
                        {
                             out.write("["+ memberType.array_dimension(j) +"]"); 
                        } 
                    }
                    
                    out.write(";");
                    print_indent(1, out);
                    out.write("//@ID "+ member_id(i) + "\n");                    
                }
                print_indent(indent, out);
                out.write("};\n");
                
                print_indent(indent,out);
                out.write("//@Extensibility " + _extensibilityKind.toString() + "\n");
             }   
            else 
            {    
                out.write(get_type_as_string() + "\n");
            }    
        } 
        catch(UserException ux)
        {
            RuntimeException rex = new IllegalStateException(ux.getMessage());
            throw rex; 
        }
    }    
    
    private boolean contains_private_members() {
        boolean containsPrivateMembers = false;
        if (!_kind.equals(TCKind.TK_VALUE) &&
            !_kind.equals(TCKind.TK_STRUCT)) {
            return false;
        }    
        try {
        
            int memberCount = member_count();
            for (int i = 0; i < memberCount; i++) {
                if (member_visibility(i) == 0) {
                    containsPrivateMembers = true;
                    break;
                }    
            }
        } catch (UserException  ux) {
            RuntimeException rex = new IllegalStateException(ux.getMessage());
            throw rex;
        }
        return containsPrivateMembers;
    }
    
    /**
     * Adds named types in dependency order: the discriminator, the base types and the member types
     * come before the type that uses them. Each type is listed once, and primitives, strings,
     * sequences and arrays are left out.
     */
    private static void list_dependent_types(TypeCode tc, List<TypeCode> dependentTypeCodes) {
        if (tc == null) 
        {
            return;
        }
        
        TCKind kind = tc.kind();
        
        if (is_primitive(kind))
        {
            return;
        }
        
        try
        {
        
            if (kind.equals(TCKind.TK_ENUM)) {
                if (!dependentTypeCodes.contains(tc))  
                {
                    dependentTypeCodes.add(tc);
                } 
                return;
            }
            
            if (kind.equals(TCKind.TK_UNION)) 
            {
                TypeCode discType = tc.discriminator_type();
                list_dependent_types(discType, dependentTypeCodes);
                int memberCount = tc.member_count();
                for (int i = 0; i < memberCount; i++)
                {
                    TypeCode memberType = tc.member_type(i);
                    list_dependent_types(memberType, dependentTypeCodes);
                }
                if (!dependentTypeCodes.contains(tc))  
                {
                    dependentTypeCodes.add(tc);
                } 
            } else if ( kind.equals(TCKind.TK_STRUCT) || 
                        kind.equals(TCKind.TK_VALUE)) {
                TypeCode baseType = tc.concrete_base_type();
                while (baseType != null)
                {
                    if (!dependentTypeCodes.contains(baseType)) 
                    {
                        list_dependent_types(baseType, dependentTypeCodes);
                        if (!dependentTypeCodes.contains(baseType)) 
                        {
                            dependentTypeCodes.add(baseType);
                        }
                    }
                    kind = baseType.kind();
                    if (kind.equals(TCKind.TK_STRUCT) ||
                        kind.equals(TCKind.TK_VALUE)) 
                    {
                        baseType = baseType.concrete_base_type();
                    } else
                    {
                        baseType = null;
                    }      
                }
                
                int memberCount = tc.member_count();
                for (int i = 0; i < memberCount; i++)
                {
                    TypeCode memberType = tc.member_type(i);
                    list_dependent_types(memberType, dependentTypeCodes);
                }
                if (!dependentTypeCodes.contains(tc))  
                {
                    dependentTypeCodes.add(tc);
                } 
            }  else if (kind.equals(TCKind.TK_ALIAS)) {
                    TypeCode contentType = tc.content_type();
                    list_dependent_types(contentType, dependentTypeCodes);
                    if (!dependentTypeCodes.contains(tc))  
                    {
                        dependentTypeCodes.add(tc);
                    } 
            }
            else if (kind.equals(TCKind.TK_ARRAY) || kind.equals(TCKind.TK_SEQUENCE)) {
                    TypeCode contentType = tc.content_type();
                    list_dependent_types(contentType, dependentTypeCodes);
            }
        }
        catch(BadKind bk)
        {
            RuntimeException rex = new IllegalStateException(bk.getMessage());
            throw rex; 
        }
        catch(Bounds b)
        {
            RuntimeException rex = new IllegalStateException(b.getMessage());
            throw rex; 
        }
    }

    private static boolean is_primitive(TCKind kind) {
        return kind.equals(TCKind.TK_BOOLEAN) ||
                kind.equals(TCKind.TK_CHAR) ||
                kind.equals(TCKind.TK_DOUBLE) ||
                kind.equals(TCKind.TK_FLOAT) ||
                kind.equals(TCKind.TK_LONG) ||
                kind.equals(TCKind.TK_LONGDOUBLE) ||
                kind.equals(TCKind.TK_LONGLONG) ||
                kind.equals(TCKind.TK_NULL) ||
                kind.equals(TCKind.TK_OCTET) ||
                kind.equals(TCKind.TK_INT8) ||
                kind.equals(TCKind.TK_UINT8) ||
                kind.equals(TCKind.TK_SHORT) ||
                kind.equals(TCKind.TK_STRING) ||
                kind.equals(TCKind.TK_ULONG) ||
                kind.equals(TCKind.TK_ULONGLONG) ||
                kind.equals(TCKind.TK_USHORT) ||
                kind.equals(TCKind.TK_WCHAR) ||
                kind.equals(TCKind.TK_WSTRING);
    }
    
    /*i \dref_DDS_TypeCode_add_member
     ************************************************************************
     * <<Queries>>
     * This operation adds a member to a struct, union or valuetype type.
     * For struct and valuetype type codes, the added member is appended to the
     * list of member of the structure. For valuetype type codes, the visibility
     * of the added member is 'PUBLIC'. For union type codes, the member is
     * added through <i>add_member_to_union</i>.
     * 
     * @param name [in]  The name of the member
     * @param tc [in]  The type of the member
     * @param id [in]  The numerical ID of the member or MEMBER_ID_INVALID to
     *                 default to the offset of the member in the struct/union/etc
     * 
     * @return The index of the added member.
     *
     * @exception BadKind Incompatible type of TypeCode kind.
     */
    public int add_member(String name, int id, TypeCode tc, byte member_flags)
    throws BadKind, BadMemberName, BadMemberId 
    {
        return add_member(name,id,tc,member_flags, (short) 1, false, NOT_BITFIELD);
    }    

    public int add_member(String name, int id, TypeCode tc, byte member_flags, short visibility, boolean is_pointer, short bits)
    throws BadKind, BadMemberName, BadMemberId, BAD_PARAM, IllegalStateException 
    {
        return add_member(name,id,tc,member_flags, visibility, is_pointer, bits, false);
    }    

    public int add_member(String name, int id, TypeCode tc, byte member_flags, short visibility, boolean is_pointer, short bits, boolean is_must_understand)
    throws BadKind, BadMemberName, BadMemberId, BAD_PARAM, IllegalStateException 
    {
        return add_member(name,id,tc,member_flags, visibility, is_pointer, bits, is_must_understand, null   );
    }
    
    /**
     * Adding a member grows the array by one copy each time, so building n members costs O(n²). A
     * name that already exists is rejected before any growth happens.
     */
    public synchronized int add_member(String name, int id, TypeCode tc, byte member_flags, short visibility, boolean is_pointer, short bits, boolean is_must_understand, Annotations annotations)
    throws BadKind, BadMemberName, BadMemberId, BAD_PARAM, IllegalStateException 
    {
        if (lockType)
        {
            throw new RETCODE_ILLEGAL_OPERATION(
                    "add_member cannot be called after the native typecode is created");
        }    

        int index = -1;

        if (!_kind.equals(TCKind.TK_STRUCT) && !_kind.equals(TCKind.TK_VALUE) && !_kind.equals(TCKind.TK_UNION))
        {
            throw new BadKind();
        }    

        if (_kind.equals(TCKind.TK_STRUCT)) {
            boolean isOptional;

            if (visibility != 1) {
                ModuleLogger.DDS.log(4, getClass(), "add_member", "Warning: ignoring non-public visibility");
            }

            // Only KEY_MEMBER and NONKEY_REQUIRED_MEMBER make a member required; any other flag
            // value, not just NONKEY_MEMBER, makes it optional.
            if ((member_flags == KEY_MEMBER) ||
                (member_flags == NONKEY_REQUIRED_MEMBER)) 
            {
                isOptional = false;
            } else {
                isOptional = true;
            }
            // An empty array is replaced without a duplicate-name scan; only then can the scan be
            // skipped.
            if (_structMembers == null || _structMembers.length == 0) 
            {
                _structMembers = new StructMember[1];
                index = 0;
            } else {
                for(index = 0; index < _structMembers.length; index++) 
                {
                    if (_structMembers[index].name.equals(name)) 
                    {
                        throw new BadMemberName();
                    }
                }
                index = _structMembers.length;

                StructMember[] tempStructMembers = new StructMember[_structMembers.length + 1];
                System.arraycopy(_structMembers, 0, tempStructMembers, 0, _structMembers.length);                 
                _structMembers = tempStructMembers;
            }

            if (id == MEMBER_ID_INVALID)
            {
                if (index > 0) 
                {
                    id = _structMembers[index-1].id + 1;
                } else 
                {
                    id = 0;
                }
            }    

            // The array has already grown by this point, so a rejected id shrinks it back to its
            // previous members before throwing.
            if (exist_member_id(id,index))
            {
                _structMembers = Arrays.copyOf(_structMembers, index);
                throw new BadMemberId("Member ID " + id + " already exists");  
            }

            if (id > MAX_MEMBER_ID)
            {
                _structMembers = Arrays.copyOf(_structMembers, index);
                throw new BadMemberId("Invalid member ID " + id);  
            }

            _structMembers[index] =
                new StructMember(name,
                        is_pointer,
                        bits,
                        member_flags == KEY_MEMBER,
                        tc,
                        id,
                        isOptional,
                        annotations,
                        is_must_understand);                                        
        }
        else if (_kind.equals(TCKind.TK_VALUE))
            { 
            boolean isOptional;

            if ((member_flags == KEY_MEMBER) ||
                    (member_flags == NONKEY_REQUIRED_MEMBER)) {
                isOptional = false;
            } else {
                isOptional = true;
            }

            if (_valueMembers == null || _valueMembers.length == 0) 
            {
                _valueMembers = new ValueMember[1];
                index = 0;
            } 
            else 
            {
                for(index = 0; index < _valueMembers.length; index++) 
                {
                    if (_valueMembers[index].name.equals(name)) 
                    {
                        throw new BadMemberName();
                    }
                }
                index = _valueMembers.length;
                
                ValueMember[] tempValueMembers = new ValueMember[_valueMembers.length + 1];
                System.arraycopy(_valueMembers, 0, tempValueMembers, 0, _valueMembers.length);                 
                _valueMembers = tempValueMembers;
            }

            if (id == MEMBER_ID_INVALID) 
            {
                TypeCode concreteBase = null;
                if (index > 0) 
                {
                    id = _valueMembers[index-1].id + 1;
                } else 
                {
                    try
                    {
                        concreteBase = concrete_base_type();                
                        if((concreteBase != null) &&
                           (!concreteBase.kind().equals(TCKind.TK_NULL)))
                        {
                            while (concreteBase.kind().equals(TCKind.TK_ALIAS))
                            {
                               concreteBase = concreteBase.content_type();
                            }
                            id = concreteBase.member_id(concreteBase.member_count()-1);
                            id++;
                        } else {
                            id = 0;
                        }
                    }
                    catch (Exception ex)
                    {
                        throw new IllegalStateException("Unexpected error");
                    }    
                }
            }    

            if (exist_member_id(id,index))
            {
                _valueMembers = Arrays.copyOf(_valueMembers, index);
                throw new BadMemberId("Member ID " + id + " already exists");  
            }

            if (id > MAX_MEMBER_ID)
            {
                _valueMembers = Arrays.copyOf(_valueMembers, index);
                throw new BadMemberId("Invalid member ID " + id);  
            }

            _valueMembers[index] =
                new ValueMember(name,
                        is_pointer,
                        bits,
                        member_flags == KEY_MEMBER,
                        visibility,
                        tc, 
                        id,                             
                        isOptional,
                        annotations,
                        is_must_understand);                                        
        } else if (_kind.equals(TCKind.TK_UNION))
        {
            if (visibility != 1) {
                ModuleLogger.DDS.log(4, getClass(), "add_member", "Warning: ignoring non-public visibility");
            }

            //ISSUE: should we create a new exception BadKeyMember?
            if (member_flags != NONKEY_MEMBER) {
                ModuleLogger.DDS.log(2, getClass(), "add_member", "required members and keys not allowed");
                throw new BAD_PARAM("required members and keys not allowed");
            } 

            if (bits != NOT_BITFIELD) {
                ModuleLogger.DDS.log(2, getClass(), "add_member", "bitfields not allowed");
                throw new BAD_PARAM("bitfields not allowed");
            }
            // The id is both the member id and the union label.
            index = add_member_to_union(name,id,new int[]{id},tc,is_pointer,annotations);
        }
        
        // The must-understand cache is rebuilt after every change, so it stays sorted and current.
        cache_must_understand_member_ids();
        
        return index;
    }    


    /*i \dref_DDS_TypeCode_add_member_to_enum
     ************************************************************************
     * <<Queries>>
     * This operation adds a member to an enum type. 
     * 
     * @param name [in]  The name of the enum literal
     * @param ordinal [in]  The numeric value
     *
     * @return The index of the added member.
     *
     * @exception BadKind Incompatible type of TypeCode kind.
     ************************************************************************
     */
    public synchronized int add_member_to_enum(String name, int ordinal)
    throws BadKind, BadMemberName 
    {
        if (lockType)
        {
            throw new RETCODE_ILLEGAL_OPERATION(
                    "add_member cannot be called after the native typecode is created");
        }    

        int index = -1;

        if (!_kind.equals(TCKind.TK_ENUM))
        {
            throw new BadKind();
        }    

        if (_enumMembers == null || _enumMembers.length == 0) 

        {
            _enumMembers = new EnumMember[1];
            index = 0;
        } else {
            for(index = 0; index < _enumMembers.length; index++) 
            {
                if (_enumMembers[index].name.equals(name)) 
                {
                    throw new BadMemberName();
                }
            }

            index = _enumMembers.length;

            EnumMember[] tempEnumMembers = new EnumMember[_enumMembers.length + 1];
            System.arraycopy(_enumMembers, 0, tempEnumMembers, 0, _enumMembers.length);                 
            _enumMembers = tempEnumMembers;
        }
        _enumMembers[index] =
            new EnumMember(name,ordinal);

        return index;
    }    


    /*i \dref_DDS_TypeCode_add_member_to_union
     ************************************************************************
     * <<Queries>>
     * This operation adds a member to an union type. 
     * 
     * @param name [in]  The name of the member
     * @param tc [in]  The type of the member
     * @param label [in]  The member label of the union member (an integer value).
     *
     * @return The index of the added member.
     *
     * @exception BadKind Incompatible type of TypeCode kind.
     ************************************************************************
     */
    public synchronized int add_member_to_union(String name, int label, TypeCode tc, boolean is_pointer)
    throws BadKind, BadMemberName, BadMemberId
    {
        // Integer.MAX_VALUE equals MEMBER_ID_INVALID, so the id is worked out automatically.
        return add_member_to_union(name, Integer.MAX_VALUE, new int[]{label}, tc,is_pointer);
        
    }   
    
    public synchronized int add_member_to_union(String name, int id, int[] labels, TypeCode tc, boolean is_pointer, Annotations annotations)
    throws BadKind, BadMemberName, BadMemberId
    {
        
        if (lockType)
        {
            throw new RETCODE_ILLEGAL_OPERATION(
                    "add_member cannot be called after the native typecode is created");
        }    

        int index = -1;
        

        if (!_kind.equals(TCKind.TK_UNION))
        {
            throw new BadKind();
        }    
    
        if (_unionMembers == null || _unionMembers.length == 0) 
        {
            _unionMembers = new UnionMember[1];
            index = 0;
        } else {
            for(index = 0; index < _unionMembers.length; index++) 
            {
                if (_unionMembers[index].name.equals(name)) 
                {
                    throw new BadMemberName();
                }
                // A label that is already used by any member is rejected with BadMemberId, as is a
                // duplicate name.
                for (int labelIndex = 0; labelIndex < _unionMembers[index].labels.length; labelIndex++) 
                {
                    for (int i = 0; i < labels.length; i++) {
                        if (_unionMembers[index].labels[labelIndex] == labels[i])
                        {
                            throw new BadMemberId();
                        }    
                    }    
                }    
            }

            index = _unionMembers.length;

            UnionMember[] tempUnionMembers = new UnionMember[_unionMembers.length + 1];
            System.arraycopy(_unionMembers, 0, tempUnionMembers, 0, _unionMembers.length);                 
            _unionMembers = tempUnionMembers;
        }
        int[] labels_tmp = new int[labels.length];
        for (int i = 0; i < labels_tmp.length; i++) 
        {
            labels_tmp[i] = labels[i];
        }
        
        if (id == MEMBER_ID_INVALID) 
        {
            if (index > 0)
            {
                id = _unionMembers[index-1].id + 1;
            } else 
            {
                id = 1;
            }
        }
        
        if (exist_member_id(id,index))
        {
            _unionMembers = Arrays.copyOf(_unionMembers, index);
            throw new BadMemberId("Member ID " + id + " already exists");  
        }

        if (id > MAX_MEMBER_ID)
        {
            _unionMembers = Arrays.copyOf(_unionMembers, index);
            throw new BadMemberId("Invalid member ID " + id);  
        }
        
        _unionMembers[index] =
            new UnionMember(name,is_pointer,labels_tmp,tc,id,annotations);
        
        return index;
    }    

    public synchronized int add_member_to_union(String name, int id, int[] labels, TypeCode tc, boolean is_pointer)
    throws BadKind, BadMemberName, BadMemberId
    {
        return add_member_to_union(name, id, labels, tc,is_pointer,null);
        
    }   
    
    /*i \dref_DDS_TypeCode_signature
     ************************************************************************
     * <<Queries>>
     * Returns the MD5 digest of the serialized TypeCode as a hexadecimal
     * string.
     *
     * \exception RETCODE_ERROR The signature could not be generated.
     ************************************************************************
     */

    public String signature() throws RETCODE_ERROR
    {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The buffer is sized from the maximum serialized size with nested structs written as
            // valuetypes. The same true flag must be passed to serialize below, or the buffer and
            // the bytes written will not match.
            int size = get_serialized_size(0, true);
            CdrOutputStream stream = new CdrOutputStream(size);
            // Serialize nested structs as valuetypes
            serialize(stream, true);

            CdrBuffer buffer = stream.getBuffer();
            // Only the bytes written so far are hashed, not the whole buffer.
            md.update(buffer.getBuffer(), 0, buffer.currentPosition());

            byte[] signature = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < signature.length; i++) {
                // OR-ing with 0x100 and keeping characters 1 to 3 gives two hex digits even for
                // small bytes. For example 0x0A becomes "10a", and that yields "0a".
                sb.append(
                        Integer.toHexString((signature[i] & 0xFF) | 0x100)
                                .substring(1, 3));
            }

            return sb.toString();
        } catch (Exception ex) {
            throw new RETCODE_ERROR("error generating type code signature");
        }
    }    

    public String toString()
    {
        return get_type_as_string();
    }

    /**
     * The native objects are freed when the object is collected, in case delete was never called.
     */
    protected void finalize() throws Throwable
    {
        delete();
        super.finalize();
    }

    private synchronized void invalidate_native_objects(){
        if(_nativeTypeCode != 0){
            delete_native_typecode(_nativeTypeCode);
            _nativeTypeCode = 0;
        }
        if(_nativeTypeObject != 0){
            delete_native_typeobject(_nativeTypeObject);
            _nativeTypeObject = 0;
        }
    }
    
    public String get_type_as_string() 
    {
        try
        {
            TCKind kind = kind();
            if (kind.equals(TCKind.TK_SHORT))
            {
                return "short";
            } 

            if (kind.equals(TCKind.TK_LONG))
            {
                return "long";
            } 

            if (kind.equals(TCKind.TK_USHORT))
            {
                return "unsigned short";
            } 

            if (kind.equals(TCKind.TK_ULONG))
            {
                return "unsigned long";
            } 

            if (kind.equals(TCKind.TK_FLOAT))
            {
                return "float";
            } 

            if (kind.equals(TCKind.TK_DOUBLE))
            {
                return "double";
            } 

            if (kind.equals(TCKind.TK_BOOLEAN))
            {
                return "boolean";
            } 

            if (kind.equals(TCKind.TK_CHAR))
            {
                return "char";
            } 

            if (kind.equals(TCKind.TK_OCTET))
            {
                return "octet";
            } 

            if (kind.equals(TCKind.TK_INT8))
            {
                return "int8";
            } 

            if (kind.equals(TCKind.TK_UINT8))
            {
                return "uint8";
            } 

            if (kind.equals(TCKind.TK_LONGLONG))
            {
                return "long long";
            } 

            if (kind.equals(TCKind.TK_ULONGLONG))
            {
                return "unsigned long long";
            } 

            if (kind.equals(TCKind.TK_LONGDOUBLE))
            {
                return "long double";
            } 

            if (kind.equals(TCKind.TK_WCHAR))
            {
                return "wchar";
            }    
            if (kind.equals(TCKind.TK_STRUCT) ||
                kind.equals(TCKind.TK_UNION)  ||
                kind.equals(TCKind.TK_ENUM)   ||
                kind.equals(TCKind.TK_ALIAS)  ||
                kind.equals(TCKind.TK_VALUE)) 
            {    
                return name();
            } 

            if (kind.equals(TCKind.TK_STRING) ||
                kind.equals(TCKind.TK_WSTRING)||
                kind.equals(TCKind.TK_SEQUENCE))
            {
                String result;
                if (kind.equals(TCKind.TK_STRING))
                {
                    int length = length();
                    // Integer.MAX_VALUE as a bound means unbounded, so no bound is printed.
                    if (length != Integer.MAX_VALUE) {
                        result = "string<" + length() + ">";
                    } else {
                        result = "string";
                    }
                    return result;
                }    

                if (kind.equals(TCKind.TK_WSTRING))
                {
                    int length = length();
                    if (length != Integer.MAX_VALUE) {
                        result =  "wstring<" + length() + ">";
                    } else {
                        result = "wstring";
                    }
                    
                    return result;
                }    

                TypeCode contentType = content_type();
                int length;
                result = "sequence<" + contentType.get_type_as_string();

                if((length = length()) != Integer.MAX_VALUE)
                {
                    result = result + "," + length;
                }

                result = result + ">";
                return result;
            }    

            if (kind.equals(TCKind.TK_ARRAY))
            {
                TypeCode contentType = content_type();
                String result = contentType.get_type_as_string();
                int arrayDimensionCount = array_dimension_count();
                for (int i = 0; i < arrayDimensionCount; i++) {
                    result += "[" + array_dimension(i) + "]";
                } 
                return result;
            } 

            return "";
        }
        catch(Exception bk)
        {
            return "";
        }    
    }
    
    private String get_type_as_relative_string(Modules currentModules) 
    {
        TCKind kind = kind();
        try {

            if (kind.equals(TCKind.TK_SHORT))
            {
                return "short";
            } 

            if (kind.equals(TCKind.TK_LONG))
            {
                return "long";
            } 

            if (kind.equals(TCKind.TK_USHORT))
            {
                return "unsigned short";
            } 

            if (kind.equals(TCKind.TK_ULONG))
            {
                return "unsigned long";
            } 

            if (kind.equals(TCKind.TK_FLOAT))
            {
                return "float";
            } 

            if (kind.equals(TCKind.TK_DOUBLE))
            {
                return "double";
            } 

            if (kind.equals(TCKind.TK_BOOLEAN))
            {
                return "boolean";
            } 

            if (kind.equals(TCKind.TK_CHAR))
            {
                return "char";
            } 

            if (kind.equals(TCKind.TK_OCTET))
            {
                return "octet";
            } 

            if (kind.equals(TCKind.TK_INT8))
            {
                return "int8";
            } 

            if (kind.equals(TCKind.TK_UINT8))
            {
                return "uint8";
            } 

            if (kind.equals(TCKind.TK_LONGLONG))
            {
                return "long long";
            } 

            if (kind.equals(TCKind.TK_ULONGLONG))
            {
                return "unsigned long long";
            } 

            if (kind.equals(TCKind.TK_LONGDOUBLE))
            {
                return "long double";
            } 

            if (kind.equals(TCKind.TK_WCHAR))
            {
                return "wchar";
            }    

            if (kind.equals(TCKind.TK_STRUCT) ||
                kind.equals(TCKind.TK_UNION)  ||
                kind.equals(TCKind.TK_ENUM)   ||
                kind.equals(TCKind.TK_ALIAS)  ||
                kind.equals(TCKind.TK_VALUE)) 
            {    
                return currentModules.createRelativeName(name());
            } 
            
            if (kind.equals(TCKind.TK_STRING) ||
                kind.equals(TCKind.TK_WSTRING) ||
                kind.equals(TCKind.TK_SEQUENCE))
            {
                if (kind.equals(TCKind.TK_STRING))
                {
                    int length = length();
                    if (length != Integer.MAX_VALUE) {
                        return "string<" + length() + ">";
                    } else {
                        return "string";
                    }
                }

                if (kind.equals(TCKind.TK_WSTRING))
                {
                    int length = length();
                    if (length != Integer.MAX_VALUE) {
                        return "wstring<" + length() + ">";
                    } else {
                        return "wstring";
                    }
                }

                TypeCode contentType = content_type();                
                return "sequence<" + contentType.get_type_as_string() + (length() != Integer.MAX_VALUE ? "," +  length() : "") + ">";
            } 

            if (kind.equals(TCKind.TK_ARRAY))
            {
                TypeCode contentType = content_type();
                return contentType.get_type_as_relative_string(currentModules);

            } 

            return "";
        } catch (BadKind bk) {
            return "";
        }
    }


    /**
     * Returns true if member_id is already used by the first next_index members, or by any member
     * of the resolved base type. A next_index of -1 means all members. Any exception gives false,
     * so a failed lookup counts as no clash.
     */
    private boolean exist_member_id(int member_id, int next_index)
    {
        TypeCode baseTc = null;
        try 
        {
            if ((_kind.equals(TCKind.TK_STRUCT)) ||
                (_kind.equals(TCKind.TK_VALUE))  ||
                (_kind.equals(TCKind.TK_UNION)))

            {
                if ((_kind.equals(TCKind.TK_VALUE)) ||
                    (_kind.equals(TCKind.TK_STRUCT))) 
                {
                    baseTc = concrete_base_type();     
                    if (baseTc != null)
                    {
                        TCKind kind = baseTc.kind();
                        if (!kind.equals(TCKind.TK_NULL))
                        {
                            while (kind.equals(TCKind.TK_ALIAS))
                            {
                                baseTc   = baseTc.content_type();
                                 kind = baseTc.kind();
                            }
                            boolean result = baseTc.exist_member_id(member_id,-1);
                            if (result)
                            {
                                return result;
                            }    
                        }
                    }    
                } else if (member_id == 0)
                {
                    return false;
                }    
            } else
            {
                throw new BadKind();
            }    

            if (next_index == -1) 
            {
                next_index = member_count();
            }

            for (int i = 0; i < next_index; i++)
            {
                int id = member_id(i);
                if (id == member_id)
                {
                    return true;
                }    
            } 
            return false;
        }
        catch (Exception ex)
        {
            return false;
        }    
    }    

    private boolean is_base_kind(TCKind kind)
    {
        if (_kind.equals(kind))
        {
            return true;
        }    

        if (_kind.equals(TCKind.TK_ALIAS))
        {    
            return _typeCode.is_base_kind(kind);
        }    

        return false;
    }    

    private static boolean is_kind_struct_or_value(TCKind kind)
    {
        return (kind.equals(TCKind.TK_STRUCT)) || 
                (kind.equals(TCKind.TK_VALUE));
    }    

    private static boolean is_kind_8bit_integer(TCKind kind)
    {
        return (kind.equals(TCKind.TK_OCTET)) || 
                (kind.equals(TCKind.TK_INT8)) ||
                (kind.equals(TCKind.TK_UINT8));
    }    

    private boolean are_kinds_equivalent(TCKind kind)
    {
        return (is_kind_struct_or_value(_kind) && is_kind_struct_or_value(kind)) ||
               (is_kind_8bit_integer(_kind) && is_kind_8bit_integer(kind));
    }    

    private boolean is_discriminator()
    {
        if ((_kind.equals(TCKind.TK_SHORT)) ||
            (_kind.equals(TCKind.TK_LONG))  ||
            (_kind.equals(TCKind.TK_LONGLONG)) ||
            (_kind.equals(TCKind.TK_USHORT)) ||
            (_kind.equals(TCKind.TK_ULONG)) ||
            (_kind.equals(TCKind.TK_ULONGLONG)) ||
            (_kind.equals(TCKind.TK_CHAR))    ||
            (_kind.equals(TCKind.TK_BOOLEAN)) ||
            (_kind.equals(TCKind.TK_ENUM)))  return true;

            if ((_kind.equals(TCKind.TK_ALIAS))) 
            {
                return _typeCode.is_discriminator();
            }    
            return false;
    }


    private void print_indent(int indent, Writer out)
    throws IOException
    {
        out.write(print_indent(indent));
    }

    private String print_indent(int indent)
    {
        int indentSize = indent * "    ".length();
        StringBuilder out = new StringBuilder(indentSize);

        for(int i = 0;i < indent;i++)
        {
            out.append("    ");
        }    

        return out.toString();
    }

    /**
     * A negative native result is turned into a positive exception code. Results of zero or more
     * give 0, meaning no error.
     */
    private short size_to_ex_code(long rv)
    {
        short exCode = 0;

        if (rv < 0) 
        {
            exCode = (short)(rv * -1);
        }    
        return exCode;
    }    

    public final long get_serialized_sample_max_size(
        boolean include_encapsulation, 
        short encapsulation_id, 
        int current_alignment) {
        return DDS_TypeCodeSupport_get_serialized_sample_max_sizeI(
            get_native_typecode(), 
            include_encapsulation, 
            encapsulation_id, current_alignment);
    }
    
    /**
     * Get the minimum serialized size of a sample of this type.
     */
    public final long get_serialized_sample_min_size(
        boolean include_encapsulation, 
        short encapsulation_id, 
        int current_alignment) {
        return DDS_TypeCodeSupport_get_serialized_sample_min_sizeI(
            get_native_typecode(), 
            include_encapsulation, 
            encapsulation_id, current_alignment);
    }
    
    public final long cdr_serialized_sample_min_size(short representation_id) 
        throws UserException, SystemException {
        long size = 
        DDS_TypeCodeSupport_cdr_serialized_sample_min_size(
            get_native_typecode(),
            representation_id);

        short exCode = size_to_ex_code(size);

        Utilities.checkTypeCodeException(exCode);

        return size;
    }

    public final long cdr_serialized_sample_min_size() 
        throws UserException, SystemException {
        // A representation id of -1 is passed to the native side as is.
        return cdr_serialized_sample_min_size(
            (short) -1);
    }

    public final long cdr_serialized_sample_max_size(short representation_id) 
        throws UserException, SystemException {
        long size = 
        DDS_TypeCodeSupport_cdr_serialized_sample_max_size(
            get_native_typecode(),
            representation_id);

        short exCode = size_to_ex_code(size);

        Utilities.checkTypeCodeException(exCode);

        return size;
    }

    public final long cdr_serialized_sample_max_size()
        throws UserException, SystemException {
        return cdr_serialized_sample_max_size(
            (short) -1);
    }

    public final long cdr_serialized_sample_key_max_size(short representation_id) 
        throws UserException, SystemException {
        long size = 
        DDS_TypeCodeSupport_cdr_serialized_sample_key_max_size(
            get_native_typecode(),
            representation_id);

        short exCode = size_to_ex_code(size);

        Utilities.checkTypeCodeException(exCode);

        return size;
    }

    public final long cdr_serialized_sample_key_max_size() 
        throws UserException, SystemException {
        return cdr_serialized_sample_key_max_size(
            (short) -1);
    }
    
    private static native long DDS_TypeCodeSupport_get_serialized_sample_max_sizeI(long self, 
            boolean include_encapsulation, 
            short encapsulation_id,
            int current_alignment);

    private static native long DDS_TypeCodeSupport_get_serialized_sample_min_sizeI(long self, 
            boolean include_encapsulation, 
            short encapsulation_id,
            int current_alignment);
    
    private static native long DDS_TypeCodeSupport_cdr_serialized_sample_min_size(    
        long self,
        short representation_id);
    
    private static native long DDS_TypeCodeSupport_cdr_serialized_sample_max_size(    
        long            self,    
        short            representation_id); 

    private static native long DDS_TypeCodeSupport_cdr_serialized_sample_key_max_size(
        long self, 
        short encapsulation_id);
    
    /*i \dref_DDS_TypeCode_delete
     ************************************************************************
     * <<Lifecycle>>
     * Releases the native TypeCode and TypeObject created for this instance
     * and clears its members.
     ************************************************************************
     */
    public void delete()
    {
        // The native handles are freed first and the member arrays cleared afterwards. Any member
        // query after this fails on the null arrays.
        invalidate_native_objects();
        _structMembers = null;
        _unionMembers  = null;
        _enumMembers   = null;
        _valueMembers   = null;
    }
  
    /**
     * The native type code is built once, on first use. After that lockType stops all add_member
     * variants with RETCODE_ILLEGAL_OPERATION, so that the two forms cannot drift apart.
     */
    public synchronized long get_native_typecode()
    {
        if (_nativeTypeCode == 0)
        {
            _nativeTypeCode = push_to_nativeI();
            if(_nativeTypeCode == 0){
                throw new RETCODE_ERROR("failed to allocate native TypeCode");
            }
            lockType = true;
        }
        return _nativeTypeCode;
    }
    
    /**
     * The TypeObject is built from the native type code, which means getting it also sets the
     * lock.
     */
    private synchronized long get_native_typeobject()
    {
        if (_nativeTypeObject == 0)
        {
            long nativeTypeCode = get_native_typecode();
            _nativeTypeObject = create_native_typeobject(nativeTypeCode);
            if(_nativeTypeObject == 0){
                throw new RETCODE_ERROR("failed to allocate native TypeObject");
            }
        }
        return _nativeTypeObject;
    }

    private static native long create_native_tc_list();
    
    private static native void delete_native_tc_list(long library);
    
    private static native boolean add_tc_native_library(long library, long typeCode, String name);
    
    private static native long get_native_primitive_tc(int kind);
    
    private static native long create_native_enum_tc(String name, long extensibilityKind);
    
    public static native long get_native_tc_annotations(long typeCode);
    
    private static native long create_native_union_tc(String name, long extensibilityKind, long discriminatorTypeCode, 
           int defaultIndex);

    private static native long lookup_native_tc(long library, String name);
    
    private static native long create_native_struct_tc(String name, long extensibilityKind);
    
    private static native long create_native_value_tc(String name, long extensibilityKind, short typeModifier, long concreteBaseTypeCode);

    private static native long create_native_sparse_tc(String name, short typeModifier, long concreteBaseTypeCode);

    private static native long create_native_string_tc(int bound);

    private static native long create_native_wstring_tc(int bound);

    private static native long create_native_sequence_tc(int bound, long contentTypeCode);

    private static native long create_native_array_tc(long dimensionCount, int[] dimensions, long contentTypeCode);

    private static native long create_native_alias_tc(String name, long contentTypeCode, boolean isPointer);

    private static native long add_native_member_ex(long typeCode, String name, int id, long memberTypeCode, 
            byte flags, short visibility, boolean isPointer, short bits, boolean isMustUnderstand);
            
    private static native long add_native_member_to_enum(long typeCode, String name, int ordinal);
    
    private static native long add_native_member_to_union(long typeCode, String name, int id, int[] labels, 
            long labelCount, long memberTypeCode, boolean isPointer);
            
    public static native long get_native_tc_member_annotations(long typeCode, long memberIndex);
    
    private static native long create_native_typecode(byte[] serialized, int length);

    public static native void delete_native_typecode(long nativeTypeCode);
    
    private static native long create_native_typeobject(long nativeTypeCode);
    
    private static native void delete_native_typeobject(long nativeTypeObject);
    
    private static native boolean is_native_assignable(long nativeTypeObject, 
            long nativeFromTypeObject,
            boolean  ignoreSequenceBounds,
            boolean  ignoreStringBounds,
            boolean  ignoreMemberNames,
            boolean  preventTypeWidening,
            boolean  ignoreEnumLiteralNames,
            boolean  useXcdr2,
            boolean  useTypeObjectV1Rules);

    private static native boolean is_native_equivalent(long nativeTypeObject, 
            long nativeFromTypeObject);
    
    private static native long get_native_typeobject_serialized_size(long nativeTypeCode);
   
    /**
     * Returns the bytes one member takes at currentPos: its name, then the pointer, bits and key
     * fields for struct or value members, the visibility short when written as a value, and then
     * its type. Unions count the pointer flag, their labels and their type; enums count the
     * ordinal.
     */
    private int get_element_serialized_size_field_valueI(int currentPos,int memberIndex, boolean replaceStructWithValue) {
        int initialPos = currentPos;  
        try {
            currentPos += _cdrPrimitiveType.getStringMaxSizeSerialized(currentPos,member_name(memberIndex).length()+1);  
        } catch (UserException ex) {
        }    
        if (_kind.equals(TCKind.TK_STRUCT) || _kind.equals(TCKind.TK_VALUE))
        {
            currentPos += _cdrPrimitiveType.getBooleanMaxSizeSerialized(currentPos);    
            currentPos += _cdrPrimitiveType.getShortMaxSizeSerialized(currentPos);    
            currentPos += _cdrPrimitiveType.getBooleanMaxSizeSerialized(currentPos);    
            if (!_kind.equals(TCKind.TK_VALUE) && !replaceStructWithValue) {
                currentPos += _structMembers[memberIndex].type.get_serialized_size(currentPos, replaceStructWithValue);         
            } else {
                currentPos += _cdrPrimitiveType.getShortMaxSizeSerialized(currentPos);
                if (_kind.equals(TCKind.TK_VALUE))
                {    
                    currentPos += _valueMembers[memberIndex].type.get_serialized_size(currentPos, replaceStructWithValue); 
                }    else {
                    currentPos += _structMembers[memberIndex].type.get_serialized_size(currentPos, replaceStructWithValue); 
                }    
                
            }     
        } else if (_kind.equals(TCKind.TK_UNION))
        {    
            currentPos += _cdrPrimitiveType.getBooleanMaxSizeSerialized(currentPos);    
            currentPos += _cdrPrimitiveType.getIntSequenceMaxSizeSerialized(currentPos, _unionMembers[memberIndex].labels.length);
            currentPos += _unionMembers[memberIndex].type.get_serialized_size(currentPos, replaceStructWithValue);  
        } else
        {
            // Enum
            currentPos += _cdrPrimitiveType.getIntMaxSizeSerialized(currentPos);
        }        
        return  currentPos - initialPos;
    }
    
    /**
     * Returns the number of bytes the kind-specific body takes when it starts at currentPos,
     * including alignment padding. If a member query fails, it returns only the partial size
     * counted so far.
     */
    private int get_serialized_size_field_valueI(int currentPos, boolean replaceStructWithValue) {
        int initialPos = currentPos;
        try {
            if (_kind.equals(TCKind.TK_STRING) || _kind.equals(TCKind.TK_WSTRING))
            {
                currentPos += _cdrPrimitiveType.getIntMaxSizeSerialized(currentPos);            
            } else if (_kind.equals(TCKind.TK_ARRAY))
            {
                currentPos += _cdrPrimitiveType.getIntSequenceMaxSizeSerialized(currentPos, _dimensions.length);
                currentPos += _typeCode.get_serialized_size(currentPos, replaceStructWithValue);
            } else if (_kind.equals(TCKind.TK_SEQUENCE))
            {
                currentPos += _cdrPrimitiveType.getIntMaxSizeSerialized(currentPos);    
                currentPos += _typeCode.get_serialized_size(currentPos, replaceStructWithValue);
            } else if (_kind.equals(TCKind.TK_ALIAS))
            {    
                // The name's length plus 1 makes room for the CDR string terminator.
                currentPos += _cdrPrimitiveType.getStringMaxSizeSerialized(currentPos, _name.length() + 1);
                currentPos += _cdrPrimitiveType.getBooleanMaxSizeSerialized(currentPos);    
                currentPos += _typeCode.get_serialized_size(currentPos, replaceStructWithValue);
            } else if (_kind.equals(TCKind.TK_STRUCT) ||
                       _kind.equals(TCKind.TK_UNION) || 
                       _kind.equals(TCKind.TK_ENUM) || 
                       _kind.equals(TCKind.TK_VALUE))
            {
                currentPos += _cdrPrimitiveType.getStringMaxSizeSerialized(currentPos, _name.length() + 1);
                if (_kind.equals(TCKind.TK_UNION))
                {
                    currentPos += _cdrPrimitiveType.getIntMaxSizeSerialized(currentPos);    
                    currentPos += _typeCode.get_serialized_size(currentPos, replaceStructWithValue);
                }  

                // The modifier and base type are counted for a value, or for a struct when it is
                // written as a value. This must match the order of writes in serialize.
                if ( _kind.equals(TCKind.TK_VALUE) || 
                    (_kind.equals(TCKind.TK_STRUCT) && replaceStructWithValue))
                {
                    currentPos += _cdrPrimitiveType.getShortMaxSizeSerialized(currentPos);
                    currentPos += _typeCode.get_serialized_size(currentPos, replaceStructWithValue);
                }    
                currentPos += _cdrPrimitiveType.getIntMaxSizeSerialized(currentPos);
                int memberCount = member_count();
                for (int i = 0; i < memberCount; i++)
                {
                    currentPos += _cdrPrimitiveType.getShortMaxSizeSerialized(currentPos);
                    currentPos += get_element_serialized_size_field_valueI(currentPos, i, replaceStructWithValue);            
                }    
            } 
        } catch (Exception e) {
            return currentPos - initialPos;
        }
        return  currentPos - initialPos;
    }
    
    /**
     * The full size is the kind int, plus the size short, plus the body. Each step is measured at
     * its own running position, so padding is included.
     */
    public int get_serialized_size(int currentPos, boolean replaceStructWithValue) {
        int initialPos = currentPos;
        currentPos += _cdrPrimitiveType.getIntMaxSizeSerialized(currentPos);    
        currentPos += _cdrPrimitiveType.getShortMaxSizeSerialized(currentPos);
        currentPos += get_serialized_size_field_valueI(currentPos, replaceStructWithValue);
        return  currentPos - initialPos;
    }
    
    public int get_serialized_size(int currentPos) {
        return get_serialized_size(currentPos, false);
    }
    
    private void serialize_member(int memberIndex, CdrOutputStream dst, boolean replaceStructWithValue)
    {
        IntSeq labels = null;
        if (_kind.equals(TCKind.TK_STRUCT)) {
            dst.writeString(_structMembers[memberIndex].name);
            dst.writeBoolean(_structMembers[memberIndex].is_pointer);
            dst.writeShort((_structMembers[memberIndex].bits));
            dst.writeBoolean(_structMembers[memberIndex].is_key);
            if (replaceStructWithValue) {
                // public visibility
                dst.writeShort((short) 1);
            }
            _structMembers[memberIndex].type.serialize(dst, replaceStructWithValue);            
        } else if (_kind.equals(TCKind.TK_VALUE)) {
            dst.writeString(_valueMembers[memberIndex].name);
            dst.writeBoolean(_valueMembers[memberIndex].is_pointer);
            dst.writeShort(_valueMembers[memberIndex].bits);
            dst.writeBoolean(_valueMembers[memberIndex].is_key);
            dst.writeShort(_valueMembers[memberIndex].access);
            _valueMembers[memberIndex].type.serialize(dst,replaceStructWithValue);
        } else if (_kind.equals(TCKind.TK_UNION)){
            dst.writeString(_unionMembers[memberIndex].name);
            dst.writeBoolean(_unionMembers[memberIndex].is_pointer);
            labels = new IntSeq(_unionMembers[memberIndex].labels.length);
            labels.addAllInt(_unionMembers[memberIndex].labels);
            dst.writeIntSeq(labels);
            _unionMembers[memberIndex].type.serialize(dst,replaceStructWithValue);                
        } else 
        {
            dst.writeString(_enumMembers[memberIndex].name);                
            dst.writeInt(_enumMembers[memberIndex].ordinal);
        }        
    }
    
    public void serialize(CdrOutputStream dst,boolean replaceStructWithValue)
    
    {
        CdrBuffer buffer = null;
        IntSeq dimensions = null;
        int kind = _kind.ordinal();
        TCKind tcKind;
        // In the signature form a struct is written as a valuetype. Every struct member then also
        // carries a public visibility short, and the struct's base type is written as well.
        if (replaceStructWithValue && _kind.equals(TCKind.TK_STRUCT)) 
        {    
            kind = TCKind.TK_VALUE.ordinal();
            tcKind = TCKind.TK_VALUE;
        } else 
        {
            tcKind = _kind;       
        }
        // The high bit is set on every serialized kind word, so 0x80000000 is always OR-ed in; the
        // extensibility flags below are added only for struct, value and enum kinds.
        kind |= 0x80000000;
        if ( tcKind.equals(TCKind.TK_STRUCT) ||
                tcKind.equals(TCKind.TK_VALUE) ||
                tcKind.equals(TCKind.TK_ENUM)) { 
            // Final extensibility adds 0x4000 and mutable adds 0x2000; extensible adds neither, so
            // it is the kind word with no flag bits.
            if (_extensibilityKind.equals(ExtensibilityKind.FINAL_EXTENSIBILITY)) {
                kind |= 0x4000;        
            } else if (_extensibilityKind.equals(ExtensibilityKind.MUTABLE_EXTENSIBILITY)) {
                kind |= 0x2000;
            }
        }
        buffer = dst.getBuffer();
        int position = buffer.currentPosition();
        // The size is measured from where the field values will start: the current position, plus
        // the aligned int for the kind, plus the short that holds the size. Alignment depends on
        // that absolute position, so the value changes with the offset.
        int size = get_serialized_size_field_valueI(buffer.currentPosition()+_cdrPrimitiveType.getIntMaxSizeSerialized(buffer.currentPosition()) + _cdrPrimitiveType.sizes[4], replaceStructWithValue); 
        // If the whole encoding would pass RTI_CDR_TYPE_CODE_MAX_SERIALIZED_SIZE, only a kind of
        // -1 and a size of 0 are written and no body follows. Readers must treat -1 as an
        // oversized type code.
        if ((size + _cdrPrimitiveType.getIntMaxSizeSerialized(buffer.currentPosition()) + _cdrPrimitiveType.sizes[4]) > RTI_CDR_TYPE_CODE_MAX_SERIALIZED_SIZE) {
            // Type code too large: write an invalid kind
            dst.writeInt(-1);
            dst.writeShort(0);
            return;
        }  
        dst.writeInt(kind);
        // The size is measured a second time after the kind is written, because writing the int
        // may have added alignment padding. This makes the stored short match the bytes that
        // actually follow.
        size = get_serialized_size_field_valueI(buffer.currentPosition()+_cdrPrimitiveType.sizes[4], replaceStructWithValue);
        // The size is cast to a short, which is why the 65535 limit above has to be checked before
        // writing.
        dst.writeShort((short)(size));
        if ( tcKind.equals(TCKind.TK_STRING) ||
            tcKind.equals(TCKind.TK_WSTRING))
        {
            dst.writeInt(_maximumLength);
        } else if (tcKind.equals(TCKind.TK_ARRAY)) 
        {
            dimensions = new IntSeq(_dimensions.length);
            dimensions.addAllInt(_dimensions);
            dst.writeIntSeq(dimensions);
            _typeCode.serialize(dst, replaceStructWithValue);                
        } else if (tcKind.equals(TCKind.TK_SEQUENCE)) 
        {
            dst.writeInt(_maximumLength);
            _typeCode.serialize(dst,replaceStructWithValue);                
        } else if (tcKind.equals(TCKind.TK_ALIAS))
        {
            dst.writeString(_name);
            dst.writeBoolean(_isPointer);
            _typeCode.serialize(dst,replaceStructWithValue);                
        } else if (tcKind.equals(TCKind.TK_STRUCT) || 
                   tcKind.equals(TCKind.TK_UNION) || 
                   tcKind.equals(TCKind.TK_ENUM) || 
                   tcKind.equals(TCKind.TK_VALUE))
        {
            dst.writeString(_name);
            if (tcKind.equals(TCKind.TK_UNION))
            {
                dst.writeInt(_default_index);
                _typeCode.serialize(dst,replaceStructWithValue);
            }
            if (tcKind.equals(TCKind.TK_VALUE))
            {
                dst.writeShort(_typeModifier);
                _typeCode.serialize(dst,replaceStructWithValue);                
            }
            // If a member fails partway, writing stops and no error is reported. The member count
            // has already been written at that point, so the output can be shorter than the count
            // says.
            try
            {
                dst.writeInt(member_count());
                int memberCount = member_count();
                for (int i = 0; i < memberCount; i++)
                {
                    // Each member's size is computed after aligning to the int boundary, so that
                    // the measured size matches where the member is really written.
                    dst.getBuffer().align(_cdrPrimitiveType.alignments[4]);
                    position = dst.getBuffer().currentPosition();
                    size = get_element_serialized_size_field_valueI(position +_cdrPrimitiveType.sizes[4], i, replaceStructWithValue);
                    dst.writeShort((short)(size));
                    serialize_member(i, dst, replaceStructWithValue);
                }    
            }
            catch (Exception ex){
                // Stop writing members on error
            }    
        }     
    }
    
    public long get_type_object_serialized_size()
    {
        return get_native_typeobject_serialized_size(this.get_native_typecode());
    }   
    
    public void serialize(CdrOutputStream dst)  
    {
        serialize(dst, false);
    }        

    private TypeCode resolved_concrete_base_type() 
    throws BadKind
    {
        TypeCode baseType = concrete_base_type();
        if (baseType == null) {
            return null;
        }
        if (baseType.kind().equals(TCKind.TK_ALIAS)) {
             return baseType.resolved_content_type();
        } else {
            return baseType;
        }    
    }
    
    private TypeCode resolved_content_type()
    throws BadKind
    {
        TypeCode contentType = content_type();
        if (contentType.kind().equals(TCKind.TK_ALIAS)) {
           return contentType.resolved_content_type();
        } else {
            return contentType;
        }
    }
    
    public int[] get_cached_must_understand_member_idsI() {
        return _mustUnderstandMemberIds;
    }
    
    /**
     * The cache holds the sorted ids of key and must-understand members of mutable structs and
     * values, followed by the base type's cached ids. It is null when there are none. Other
     * extensibilities leave it null.
     */
    protected void cache_must_understand_member_ids() {
        //Key ids are only cached for mutable type codes
        if (_extensibilityKind != ExtensibilityKind.MUTABLE_EXTENSIBILITY) {
            return;
        }
        TypeCode baseType = null;
        //We get parent by default, but if it is an alias, we do resolve it.
        try {
            baseType = resolved_concrete_base_type();
        } catch (BadKind e) {
        }
        if (!_kind.equals(TCKind.TK_STRUCT) && !_kind.equals(TCKind.TK_VALUE)) {
            return;
        }
        int memberCount = _kind.equals(TCKind.TK_STRUCT) ? _structMembers.length : _valueMembers.length;
        int cachedCount = 0;
        if (_kind.equals(TCKind.TK_STRUCT)) {
            _mustUnderstandMemberIds = new int[memberCount];
            for(int i = 0; i < memberCount;i++) {
                if (_structMembers[i].is_key || _structMembers[i].is_must_understand) {
                    _mustUnderstandMemberIds[cachedCount] = _structMembers[i].id;
                    cachedCount++;
                }
            }
        } else {
            _mustUnderstandMemberIds = new int[memberCount];
            for(int i = 0; i < memberCount;i++) {
                if (_valueMembers[i].is_key || _valueMembers[i].is_must_understand) {
                    _mustUnderstandMemberIds[cachedCount] = _valueMembers[i].id;
                    cachedCount++;
                }
            }
        }    
        // The array is first sized for every member and then trimmed to the matches. For example,
        // 5 members with 2 keys end up as an int[2].
        if (cachedCount == 0) {
            _mustUnderstandMemberIds = null;
        } else if (cachedCount < memberCount){
            _mustUnderstandMemberIds = Arrays.copyOf(_mustUnderstandMemberIds, cachedCount);
        }
        if (baseType != null && baseType._mustUnderstandMemberIds != null) {
            if (_mustUnderstandMemberIds == null) {
                // The base's array is shared, not copied, when this type has no ids of its own.
                _mustUnderstandMemberIds = baseType._mustUnderstandMemberIds;
            } else {
                //Add concrete base ids
                int[] newMemberIds = new int[_mustUnderstandMemberIds.length + baseType._mustUnderstandMemberIds.length];
                System.arraycopy(_mustUnderstandMemberIds, 0, newMemberIds, 0, _mustUnderstandMemberIds.length);
                System.arraycopy(baseType._mustUnderstandMemberIds, 0, newMemberIds, _mustUnderstandMemberIds.length, baseType._mustUnderstandMemberIds.length);
                _mustUnderstandMemberIds = newMemberIds;
            }
        }    
        if (_mustUnderstandMemberIds != null) {
            Arrays.sort(_mustUnderstandMemberIds);
        }        
    }
}
