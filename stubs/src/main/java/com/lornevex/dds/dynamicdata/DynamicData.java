/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.UserException;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A sample of a type known only by its TypeCode: a struct, union, sequence or array whose
 * members are read and written by name or id.
 * <p>
 * Members are addressed by name when the name is not null (a dotted name such as "a.b" reaches
 * into nested structs), otherwise by member id; the elements of a sequence or an array by id
 * index + 1. Values are held as Java objects: Boolean, Byte (octet, int8, uint8), Character
 * (char, wchar), Short, Integer (long, unsigned long, enum), Long, Float, Double, String, and
 * DynamicData for the constructed members. An absent optional member holds null.
 */
public class DynamicData implements Copyable {

    /** Default sample settings. */
    public static final DynamicDataProperty_t PROPERTY_DEFAULT = new DynamicDataProperty_t();

    /** The member id to pass when a member is given by name. */
    public static final int MEMBER_ID_UNSPECIFIED = 0;

    private final TypeCode _type;

    private final TypeCode _resolved;

    private final TCKind _kind;

    /** Struct and union members, with a struct's base members first. */
    private final List<Member> _members = new ArrayList<Member>();

    /** Values of the members (struct), or of the selected member (union), by member index. */
    private Object[] _values;

    /** Union: the discriminator (enum ordinal, number, boolean as 0/1 or char code). */
    private int _discriminator;

    /** Union: index of the selected member, -1 when the discriminator selects none. */
    private int _selected = -1;

    /** Sequence and array: the elements. */
    private List<Object> _elements;

    /** Sequence and array: the element type. */
    private TypeCode _elementType;

    /** Sequence: the bound; array: the number of elements. */
    private int _bound;

    /**
     * A member of a struct or union.
     */
    static final class Member {
        final String name;
        final int id;
        final TypeCode type;
        final boolean isKey;
        final boolean isOptional;
        final int[] labels;

        Member(String name, int id, TypeCode type, boolean isKey, boolean isOptional,
               int[] labels) {
            this.name = name;
            this.id = id;
            this.type = type;
            this.isKey = isKey;
            this.isOptional = isOptional;
            this.labels = labels;
        }
    }

    /**
     * Creates a sample of the given type with every member at its default value.
     */
    public DynamicData(TypeCode type, DynamicDataProperty_t property) {
        if (type == null) {
            throw new RETCODE_BAD_PARAMETER("null type code");
        }
        _type = type;
        _resolved = resolve(type);
        _kind = _resolved.kind();
        try {
            if (_kind == TCKind.TK_STRUCT || _kind == TCKind.TK_VALUE) {
                addStructMembers(_resolved);
            } else if (_kind == TCKind.TK_UNION) {
                for (int i = 0; i < _resolved.member_count(); i++) {
                    int[] labels = new int[_resolved.member_label_count(i)];
                    for (int j = 0; j < labels.length; j++) {
                        labels[j] = _resolved.member_label(i, j);
                    }
                    _members.add(new Member(_resolved.member_name(i), _resolved.member_id(i),
                                            _resolved.member_type(i), false, false, labels));
                }
            } else if (_kind == TCKind.TK_SEQUENCE) {
                _elementType = _resolved.content_type();
                _bound = _resolved.length();
            } else if (_kind == TCKind.TK_ARRAY) {
                _elementType = _resolved.content_type();
                _bound = 1;
                for (int i = 0; i < _resolved.array_dimension_count(); i++) {
                    _bound *= _resolved.array_dimension(i);
                }
            } else {
                throw new RETCODE_BAD_PARAMETER(
                    "a DynamicData needs a struct, union, sequence or array type, not " + _kind);
            }
        } catch (UserException e) {
            throw new IllegalStateException(e);
        }
        clear_all_members();
    }

    private void addStructMembers(TypeCode tc) throws UserException {
        TypeCode base = tc.concrete_base_type();
        if (base != null && base.kind() != TCKind.TK_NULL) {
            addStructMembers(resolve(base));
        }
        for (int i = 0; i < tc.member_count(); i++) {
            _members.add(new Member(tc.member_name(i), tc.member_id(i), tc.member_type(i),
                                    tc.is_member_key(i), !tc.is_member_required(i), null));
        }
    }

    /**
     * Returns the type an alias stands for (the type itself otherwise).
     */
    static TypeCode resolve(TypeCode type) {
        try {
            while (type.kind() == TCKind.TK_ALIAS) {
                type = type.content_type();
            }
            return type;
        } catch (UserException e) {
            throw new IllegalStateException(e);
        }
    }

    // --- package view for the CDR codec -------------------------------------------------------

    TCKind kind() {
        return _kind;
    }

    TypeCode resolvedType() {
        return _resolved;
    }

    List<Member> members() {
        return _members;
    }

    Object value(int index) {
        return _values[index];
    }

    void setValue(int index, Object value) {
        _values[index] = value;
    }

    int discriminator() {
        return _discriminator;
    }

    int selected() {
        return _selected;
    }

    /**
     * Sets the union's discriminator and selects the member it names, which starts at its
     * default value.
     */
    void setDiscriminator(int discriminator) {
        _discriminator = discriminator;
        _selected = memberOfLabel(discriminator);
        _values = new Object[_members.size()];
        if (_selected >= 0) {
            _values[_selected] = defaultValue(_members.get(_selected).type);
        }
    }

    List<Object> elements() {
        return _elements;
    }

    TypeCode elementType() {
        return _elementType;
    }

    int bound() {
        return _bound;
    }

    private int memberOfLabel(int label) {
        for (int i = 0; i < _members.size(); i++) {
            for (int memberLabel : _members.get(i).labels) {
                if (memberLabel == label) {
                    return i;
                }
            }
        }
        try {
            return _resolved.default_index();
        } catch (UserException e) {
            throw new IllegalStateException(e);
        }
    }

    // --- type and lifecycle -------------------------------------------------------------------

    public TypeCode get_type() {
        return _type;
    }

    /**
     * Puts every member back to its default value (absent for optional members, empty for
     * sequences).
     */
    public void clear_all_members() {
        if (_kind == TCKind.TK_UNION) {
            try {
                setDiscriminator(toInt(defaultValue(_resolved.discriminator_type())));
            } catch (UserException e) {
                throw new IllegalStateException(e);
            }
        } else if (_elementType != null) {
            _elements = new ArrayList<Object>();
            if (_kind == TCKind.TK_ARRAY) {
                for (int i = 0; i < _bound; i++) {
                    _elements.add(defaultValue(_elementType));
                }
            }
        } else {
            _values = new Object[_members.size()];
            for (int i = 0; i < _values.length; i++) {
                Member member = _members.get(i);
                _values[i] = member.isOptional ? null : defaultValue(member.type);
            }
        }
    }

    /**
     * Returns the default value of a type: 0, false, "", the first enumerator, or a new
     * DynamicData.
     */
    static Object defaultValue(TypeCode type) {
        TypeCode resolved = resolve(type);
        TCKind kind = resolved.kind();
        if (kind == TCKind.TK_ENUM) {
            try {
                return resolved.member_count() > 0 ? resolved.member_ordinal(0) : 0;
            } catch (UserException e) {
                throw new IllegalStateException(e);
            }
        }
        if (kind == TCKind.TK_STRUCT || kind == TCKind.TK_VALUE || kind == TCKind.TK_UNION
            || kind == TCKind.TK_SEQUENCE || kind == TCKind.TK_ARRAY) {
            return new DynamicData(type, PROPERTY_DEFAULT);
        }
        return convert(kind, 0);
    }

    /**
     * Converts a Number, Boolean, Character or String to the Java class that holds values of
     * kind, or throws RETCODE_BAD_PARAMETER.
     */
    static Object convert(TCKind kind, Object value) {
        if (kind == TCKind.TK_STRING || kind == TCKind.TK_WSTRING) {
            return (value instanceof Number) ? "" : String.valueOf(value);
        }
        if (kind == TCKind.TK_BOOLEAN) {
            return (value instanceof Boolean) ? value : toLong(value) != 0;
        }
        if (kind == TCKind.TK_CHAR || kind == TCKind.TK_WCHAR) {
            return (value instanceof Character) ? value : (char) toLong(value);
        }
        if (kind == TCKind.TK_FLOAT) {
            return ((Number) value).floatValue();
        }
        if (kind == TCKind.TK_DOUBLE || kind == TCKind.TK_LONGDOUBLE) {
            return ((Number) value).doubleValue();
        }
        long number = toLong(value);
        if (kind == TCKind.TK_OCTET || kind == TCKind.TK_INT8 || kind == TCKind.TK_UINT8) {
            return (byte) number;
        }
        if (kind == TCKind.TK_SHORT || kind == TCKind.TK_USHORT) {
            return (short) number;
        }
        if (kind == TCKind.TK_LONG || kind == TCKind.TK_ULONG || kind == TCKind.TK_ENUM) {
            return (int) number;
        }
        if (kind == TCKind.TK_LONGLONG || kind == TCKind.TK_ULONGLONG) {
            return number;
        }
        throw new RETCODE_BAD_PARAMETER("no primitive value of kind " + kind);
    }

    static long toLong(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof Character) {
            return (Character) value;
        }
        return ((Number) value).longValue();
    }

    static int toInt(Object value) {
        return (int) toLong(value);
    }

    // --- member lookup ------------------------------------------------------------------------

    /**
     * A member found by name or id: the sample that holds it and where.
     */
    private static final class Location {
        final DynamicData owner;
        final int index;

        Location(DynamicData owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        TypeCode type() {
            return owner._elementType != null ? owner._elementType
                                              : owner._members.get(index).type;
        }

        Object get() {
            if (owner._elementType != null) {
                return owner._elements.get(index);
            }
            if (owner._kind == TCKind.TK_UNION && owner._selected != index) {
                return null;
            }
            return owner._values[index];
        }

        void set(Object value) {
            if (owner._elementType != null) {
                while (owner._elements.size() <= index) {
                    owner._elements.add(defaultValue(owner._elementType));
                }
                owner._elements.set(index, value);
            } else {
                if (owner._kind == TCKind.TK_UNION && owner._selected != index) {
                    Member member = owner._members.get(index);
                    int label = member.labels.length > 0 ? member.labels[0] : owner._discriminator;
                    owner._discriminator = label;
                    owner._selected = index;
                    owner._values = new Object[owner._members.size()];
                }
                owner._values[index] = value;
            }
        }
    }

    /**
     * Finds a member, or returns null when there is none of that name or id.
     */
    private Location find(String name, int id) {
        if (name != null) {
            int dot = name.indexOf('.');
            if (dot > 0) {
                Location outer = find(name.substring(0, dot), MEMBER_ID_UNSPECIFIED);
                Object nested = (outer == null) ? null : outer.get();
                if (!(nested instanceof DynamicData)) {
                    return null;
                }
                return ((DynamicData) nested).find(name.substring(dot + 1), MEMBER_ID_UNSPECIFIED);
            }
            for (int i = 0; i < _members.size(); i++) {
                if (_members.get(i).name.equals(name)) {
                    return new Location(this, i);
                }
            }
            return null;
        }
        if (_elementType != null) {
            int index = id - 1;
            int limit = (_kind == TCKind.TK_ARRAY) ? _bound : Math.min(_bound, _elements.size() + 1);
            return (index >= 0 && index < limit) ? new Location(this, index) : null;
        }
        for (int i = 0; i < _members.size(); i++) {
            if (_members.get(i).id == id) {
                return new Location(this, i);
            }
        }
        return null;
    }

    private Location findOrThrow(String name, int id) {
        Location location = find(name, id);
        if (location == null) {
            throw new RETCODE_BAD_PARAMETER("no member " + (name != null ? name : "with id " + id)
                                            + " in " + typeName());
        }
        return location;
    }

    private String typeName() {
        try {
            return _resolved.name();
        } catch (UserException unnamed) {
            return _kind.toString();
        }
    }

    /**
     * Whether the member exists and holds a value (an optional member may be absent, a union
     * member not selected, a sequence element past the length).
     */
    public boolean member_exists(String member_name, int member_id) {
        Location location = find(member_name, member_id);
        if (location == null) {
            return false;
        }
        if (location.owner._kind == TCKind.TK_SEQUENCE) {
            return location.index < location.owner._elements.size();
        }
        return location.get() != null;
    }

    /**
     * Returns the type of a member (of the elements, for a sequence or array).
     */
    public TypeCode get_member_type(String member_name, int member_id) {
        return findOrThrow(member_name, member_id).type();
    }

    /**
     * Returns the value of a member, after checking that its kind is one of kinds.
     */
    private Object getPrimitive(String name, int id, TCKind... kinds) {
        Location location = findOrThrow(name, id);
        TCKind kind = resolve(location.type()).kind();
        checkKind(kind, name, id, kinds);
        Object value = location.get();
        if (value == null) {
            throw new RETCODE_BAD_PARAMETER("member " + (name != null ? name : id)
                                            + " holds no value");
        }
        return value;
    }

    private static void checkKind(TCKind kind, String name, int id, TCKind[] kinds) {
        for (TCKind accepted : kinds) {
            if (accepted == kind) {
                return;
            }
        }
        throw new RETCODE_BAD_PARAMETER("member " + (name != null ? name : id) + " is a " + kind);
    }

    private static final TCKind[] BYTE_KINDS = {TCKind.TK_OCTET, TCKind.TK_INT8, TCKind.TK_UINT8};

    private static final TCKind[] SHORT_KINDS = {TCKind.TK_SHORT, TCKind.TK_USHORT,
        TCKind.TK_OCTET, TCKind.TK_INT8, TCKind.TK_UINT8};

    private static final TCKind[] INT_KINDS = {TCKind.TK_LONG, TCKind.TK_ULONG, TCKind.TK_ENUM,
        TCKind.TK_SHORT, TCKind.TK_USHORT, TCKind.TK_OCTET, TCKind.TK_INT8, TCKind.TK_UINT8};

    private static final TCKind[] LONG_KINDS = {TCKind.TK_LONGLONG, TCKind.TK_ULONGLONG,
        TCKind.TK_LONG, TCKind.TK_ULONG, TCKind.TK_ENUM, TCKind.TK_SHORT, TCKind.TK_USHORT,
        TCKind.TK_OCTET, TCKind.TK_INT8, TCKind.TK_UINT8};

    // --- getters ------------------------------------------------------------------------------

    public byte get_byte(String member_name, int member_id) {
        return (Byte) getPrimitive(member_name, member_id, BYTE_KINDS);
    }

    public short get_short(String member_name, int member_id) {
        return (short) toLong(getPrimitive(member_name, member_id, SHORT_KINDS));
    }

    public int get_int(String member_name, int member_id) {
        return (int) toLong(getPrimitive(member_name, member_id, INT_KINDS));
    }

    public long get_long(String member_name, int member_id) {
        return toLong(getPrimitive(member_name, member_id, LONG_KINDS));
    }

    public float get_float(String member_name, int member_id) {
        return (Float) getPrimitive(member_name, member_id, TCKind.TK_FLOAT);
    }

    public double get_double(String member_name, int member_id) {
        return ((Number) getPrimitive(member_name, member_id, TCKind.TK_DOUBLE,
                                      TCKind.TK_FLOAT)).doubleValue();
    }

    // --- copy and comparison ------------------------------------------------------------------

    /**
     * Makes this sample a deep copy of src, a DynamicData of an equal type.
     */
    public Object copy_from(Object src) {
        DynamicData other = (DynamicData) src;
        if (other == this) {
            return this;
        }
        if (!_resolved.equal(other._resolved)) {
            throw new RETCODE_BAD_PARAMETER("cannot copy a " + other.typeName() + " into a "
                                            + typeName());
        }
        _discriminator = other._discriminator;
        _selected = other._selected;
        if (other._values != null) {
            _values = new Object[other._values.length];
            for (int i = 0; i < _values.length; i++) {
                _values[i] = copyValue(other._values[i]);
            }
        }
        if (other._elements != null) {
            _elements = new ArrayList<Object>(other._elements.size());
            for (Object element : other._elements) {
                _elements.add(copyValue(element));
            }
        }
        return this;
    }

    private static Object copyValue(Object value) {
        if (value instanceof DynamicData) {
            DynamicData data = (DynamicData) value;
            return new DynamicData(data._type, PROPERTY_DEFAULT).copy_from(data);
        }
        return value;
    }

    /**
     * Whether other is a sample of an equal type with equal values.
     */
    public boolean equal(DynamicData other) {
        if (other == null || !_resolved.equal(other._resolved)) {
            return false;
        }
        if (_kind == TCKind.TK_UNION && (_discriminator != other._discriminator
                                         || _selected != other._selected)) {
            return false;
        }
        if (_elements != null) {
            return _elements.equals(other._elements);
        }
        for (int i = 0; i < _values.length; i++) {
            Object mine = _values[i];
            Object theirs = other._values[i];
            if (mine == null ? theirs != null : !mine.equals(theirs)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object o) {
        return (o instanceof DynamicData) && equal((DynamicData) o);
    }

    /**
     * Hashes the values only (the type's own hash needs its native form).
     */
    public int hashCode() {
        int hash = _discriminator;
        if (_elements != null) {
            hash += _elements.hashCode();
        }
        if (_values != null) {
            for (Object value : _values) {
                hash = 31 * hash + (value == null ? 0 : value.hashCode());
            }
        }
        return hash;
    }

    // --- CDR ----------------------------------------------------------------------------------

    /**
     * Fills buffer with the sample serialized with its encapsulation header, in the first
     * representation its type allows (XCDR, else XCDR2) and this machine's byte order.
     */
    public void to_cdr_buffer(ByteSeq buffer) {
        int mask = (_resolved.annotations() != null)
            ? _resolved.annotations().allowed_data_representation_mask() : 5;
        short encapsulation = DataRepresentationQosPolicy.getNativeEncapsulation(
            DataRepresentationQosPolicy.AUTO_DATA_REPRESENTATION, mask);
        CdrOutputStream stream = DynamicDataCdr.serializeWithEncapsulation(this, encapsulation, 0);
        buffer.clear();
        buffer.addAllByte(stream.getBuffer().getBuffer(), 0,
                          stream.getBuffer().currentPosition());
    }

    /**
     * Reads the sample from a buffer that starts with an encapsulation header.
     */
    public void from_cdr_buffer(byte[] buffer) {
        try (CdrInputStream stream = new CdrInputStream(buffer, false)) {
            stream.deserializeAndSetCdrEncapsulation();
            int origin = stream.resetAlignment();
            DynamicDataCdr.deserialize(this, stream,
                                       CdrEncapsulation.isXcdr1(stream.getEncapsulationKind()));
            stream.restoreAlignment(origin);
        }
    }

    // --- text ---------------------------------------------------------------------------------

    /**
     * Returns the sample as text: one "name: value" line per member (nested members indented),
     * or JSON.
     */
    public String to_string(PrintFormatProperty format) {
        StringBuffer buffer = new StringBuffer();
        if (format.kind == PrintFormatKind.JSON_PRINT_FORMAT) {
            DynamicDataText.appendJson(buffer, this, format.pretty_print, 0);
        } else {
            DynamicDataText.appendDefault(buffer, this, 0);
        }
        return buffer.toString();
    }

    /**
     * Appends the sample, as to_string prints it by default, to a file.
     *
     * @param indent the indentation level of the top members
     */
    public void print(File file, int indent) {
        StringBuffer buffer = new StringBuffer();
        DynamicDataText.appendDefault(buffer, this, indent);
        try (Writer out = new FileWriter(file, true)) {
            out.write(buffer.toString());
        } catch (IOException e) {
            throw new IllegalStateException("cannot print to " + file, e);
        }
    }

    /**
     * Sets the sample from its JSON text (as to_string writes it); members the text leaves out
     * keep their default value.
     */
    public void from_string(String text) {
        clear_all_members();
        DynamicDataText.parseJson(this, text);
    }

    public String toString() {
        return to_string(new PrintFormatProperty());
    }

    /**
     * Appends indent levels of indentation (as the generated toString methods do).
     */
    static void indent(StringBuffer buffer, int indent) {
        CdrHelper.printIndent(buffer, indent);
    }
}
