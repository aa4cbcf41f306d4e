/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.typecode;

import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.infrastructure.BAD_PARAM;
import com.lornevex.dds.infrastructure.BAD_TYPECODE;
import com.lornevex.dds.infrastructure.StringSeq;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Creates type codes.
 */
public class TypeCodeFactory {

    /**
     * The factory instance.
     */
    public static final TypeCodeFactory TheTypeCodeFactory = new TypeCodeFactory();

    /** Flag of the serialized kind word (always set). */
    private static final int KIND_FLAG = 0x80000000;

    /** Flags of the serialized kind word that give the extensibility. */
    private static final int FINAL_FLAG = 0x4000;
    private static final int MUTABLE_FLAG = 0x2000;

    /** Bits of the serialized kind word that hold the TCKind. */
    private static final int KIND_MASK = 0xFF;

    private TypeCodeFactory() {
    }

    /**
     * Returns the factory instance.
     */
    public static TypeCodeFactory get_instance() {
        return TheTypeCodeFactory;
    }

    /**
     * Creates an extensible struct type code.
     */
    public TypeCode create_struct_tc(String name, StructMember[] members) {
        return create_struct_tc(name, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, members, null);
    }

    public TypeCode create_struct_tc(String name, ExtensibilityKind extensibility,
                                     StructMember[] members) {
        return create_struct_tc(name, extensibility, members, null);
    }

    public TypeCode create_struct_tc(String name, ExtensibilityKind extensibility,
                                     StructMember[] members, Annotations annotations) {
        return new TypeCode(name, extensibility, members, annotations);
    }

    public TypeCode create_enum_tc(String name, ExtensibilityKind extensibility,
                                   EnumMember[] members, Annotations annotations) {
        return new TypeCode(name, extensibility, members, annotations);
    }

    /**
     * @param default_index index in members of the default member, or -1 if none
     */
    public TypeCode create_union_tc(String name, ExtensibilityKind extensibility,
                                    TypeCode discriminator_type, int default_index,
                                    UnionMember[] members, Annotations annotations) {
        return new TypeCode(name, extensibility, discriminator_type, default_index, members,
                            annotations);
    }

    public TypeCode create_alias_tc(String name, TypeCode original_type, boolean is_pointer,
                                    Annotations annotations) {
        return new TypeCode(name, original_type, is_pointer, annotations);
    }

    /**
     * Reads a type code in the form TypeCode.serialize writes.
     *
     * @throws BAD_TYPECODE if the stream does not hold a type code
     */
    public TypeCode create_tc_from_stream(CdrInputStream stream) {
        try {
            return readTypeCode(stream);
        } catch (IllegalCdrStateException e) {
            throw new BAD_TYPECODE("truncated type code: " + e.getMessage());
        } catch (BAD_PARAM e) {
            throw new BAD_TYPECODE("invalid type code: " + e.getMessage());
        }
    }

    private TypeCode readTypeCode(CdrInputStream stream) {
        int kindWord = stream.readInt();
        stream.readShort(); // size of the body
        if (kindWord == -1) {
            throw new BAD_TYPECODE("type code too large to have been serialized");
        }
        if ((kindWord & KIND_FLAG) == 0) {
            throw new BAD_TYPECODE("not a serialized type code");
        }
        TCKind kind = TCKind.valueOf(kindWord & KIND_MASK);
        if (kind == null) {
            throw new BAD_TYPECODE("unknown kind " + (kindWord & KIND_MASK));
        }
        ExtensibilityKind extensibility = ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY;
        if ((kindWord & FINAL_FLAG) != 0) {
            extensibility = ExtensibilityKind.FINAL_EXTENSIBILITY;
        } else if ((kindWord & MUTABLE_FLAG) != 0) {
            extensibility = ExtensibilityKind.MUTABLE_EXTENSIBILITY;
        }
        if (kind == TCKind.TK_STRING || kind == TCKind.TK_WSTRING) {
            return new TypeCode(kind, stream.readInt());
        }
        if (kind == TCKind.TK_SEQUENCE) {
            int bound = stream.readInt();
            return new TypeCode(bound, readTypeCode(stream));
        }
        if (kind == TCKind.TK_ARRAY) {
            int[] dimensions = new int[stream.readInt()];
            for (int i = 0; i < dimensions.length; i++) {
                dimensions[i] = stream.readInt();
            }
            return new TypeCode(dimensions, readTypeCode(stream));
        }
        if (kind == TCKind.TK_ALIAS) {
            String name = stream.readString();
            boolean isPointer = stream.readBoolean();
            return new TypeCode(name, readTypeCode(stream), isPointer, null);
        }
        if (kind == TCKind.TK_STRUCT || kind == TCKind.TK_UNION || kind == TCKind.TK_ENUM
            || kind == TCKind.TK_VALUE) {
            return readAggregation(stream, kind, extensibility);
        }
        return primitive(kind);
    }

    private TypeCode readAggregation(CdrInputStream stream, TCKind kind,
                                     ExtensibilityKind extensibility) {
        String name = stream.readString();
        int defaultIndex = TypeCode.INDEX_INVALID;
        TypeCode discriminator = null;
        short modifier = 0;
        TypeCode base = null;
        if (kind == TCKind.TK_UNION) {
            defaultIndex = stream.readInt();
            discriminator = readTypeCode(stream);
        }
        if (kind == TCKind.TK_VALUE) {
            modifier = stream.readShort();
            base = readTypeCode(stream);
            if (base.kind() == TCKind.TK_NULL) {
                base = null;
            }
        }
        int count = stream.readInt();
        if (count < 0) {
            throw new BAD_TYPECODE("negative member count");
        }
        List<Object> members = new ArrayList<Object>(count);
        for (int i = 0; i < count; i++) {
            stream.readShort(); // size of the member
            String memberName = stream.readString();
            if (kind == TCKind.TK_ENUM) {
                members.add(new EnumMember(memberName, stream.readInt()));
                continue;
            }
            boolean isPointer = stream.readBoolean();
            if (kind == TCKind.TK_UNION) {
                int[] labels = new int[stream.readInt()];
                for (int j = 0; j < labels.length; j++) {
                    labels[j] = stream.readInt();
                }
                members.add(new UnionMember(memberName, isPointer, labels, readTypeCode(stream),
                                            TypeCode.MEMBER_ID_INVALID));
                continue;
            }
            short bits = stream.readShort();
            boolean isKey = stream.readBoolean();
            if (kind == TCKind.TK_VALUE) {
                short access = stream.readShort();
                members.add(new ValueMember(memberName, isPointer, bits, isKey, access,
                                            readTypeCode(stream), TypeCode.MEMBER_ID_INVALID));
            } else {
                members.add(new StructMember(memberName, isPointer, bits, isKey,
                                             readTypeCode(stream), TypeCode.MEMBER_ID_INVALID));
            }
        }
        if (kind == TCKind.TK_ENUM) {
            return new TypeCode(name, extensibility, members.toArray(new EnumMember[0]), null);
        }
        if (kind == TCKind.TK_UNION) {
            return new TypeCode(name, extensibility, discriminator, defaultIndex,
                                members.toArray(new UnionMember[0]), null);
        }
        if (kind == TCKind.TK_VALUE) {
            return new TypeCode(name, extensibility, modifier, base,
                                members.toArray(new ValueMember[0]), null);
        }
        return new TypeCode(name, extensibility, members.toArray(new StructMember[0]), null);
    }

    /**
     * Returns the shared type code of a primitive kind.
     */
    private static TypeCode primitive(TCKind kind) {
        TypeCode[] primitives = {
            TypeCode.TC_NULL, TypeCode.TC_SHORT, TypeCode.TC_LONG, TypeCode.TC_USHORT,
            TypeCode.TC_ULONG, TypeCode.TC_FLOAT, TypeCode.TC_DOUBLE, TypeCode.TC_BOOLEAN,
            TypeCode.TC_CHAR, TypeCode.TC_OCTET, TypeCode.TC_LONGLONG, TypeCode.TC_ULONGLONG,
            TypeCode.TC_LONGDOUBLE, TypeCode.TC_WCHAR, TypeCode.TC_INT8, TypeCode.TC_UINT8};
        for (TypeCode tc : primitives) {
            if (tc.kind() == kind) {
                return tc;
            }
        }
        throw new BAD_TYPECODE("no type code of kind " + kind);
    }

    // --- XML type definitions -----------------------------------------------------------------

    /**
     * Reads the type typeName ("Module::Type") from an XML type definition file: a
     * <code>types</code> element holding <code>module</code>, <code>struct</code>,
     * <code>enum</code>, <code>typedef</code> and <code>include</code> elements, members given by
     * <code>type</code> (a primitive name, "string" or "nonBasic" with
     * <code>nonBasicTypeName</code>), <code>stringMaxLength</code>,
     * <code>sequenceMaxLength</code>, <code>arrayDimensions</code>, <code>key</code> and
     * <code>optional</code>.
     *
     * @param includeDirectories directories where included files are looked up
     * @param unboundedStringMaxLength bound of a string with no stringMaxLength
     * @param unboundedSequenceMaxLength bound of a sequence whose sequenceMaxLength is -1
     * @return the type code, or null when the files do not define typeName
     * @throws BAD_TYPECODE if a file cannot be read or defines a type wrongly
     */
    public TypeCode create_tc_from_xml_file(String fileName, String typeName,
                                            StringSeq includeDirectories,
                                            int unboundedStringMaxLength,
                                            int unboundedSequenceMaxLength) {
        XmlTypes types = new XmlTypes(includeDirectories, unboundedStringMaxLength,
                                      unboundedSequenceMaxLength);
        types.load(new File(fileName));
        return types.lookup(typeName.startsWith("::") ? typeName.substring(2) : typeName);
    }

    /**
     * The definitions of the XML files read so far, by scoped name; each is turned into a type
     * code when first looked up.
     */
    private static final class XmlTypes {

        private final StringSeq _includeDirectories;

        private final int _stringBound;

        private final int _sequenceBound;

        private final Map<String, Element> _definitions = new HashMap<String, Element>();

        private final Map<String, TypeCode> _typeCodes = new HashMap<String, TypeCode>();

        XmlTypes(StringSeq includeDirectories, int stringBound, int sequenceBound) {
            _includeDirectories = includeDirectories;
            _stringBound = stringBound;
            _sequenceBound = sequenceBound;
        }

        void load(File file) {
            Document document;
            try {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
            } catch (Exception e) {
                throw new BAD_TYPECODE("cannot read " + file + ": " + e.getMessage());
            }
            collect(document.getDocumentElement(), "", file.getParentFile());
        }

        private void collect(Element parent, String scope, File directory) {
            for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (!(node instanceof Element)) {
                    continue;
                }
                Element element = (Element) node;
                String name = element.getAttribute("name");
                switch (element.getTagName()) {
                case "types":
                    collect(element, scope, directory);
                    break;
                case "module":
                    collect(element, scope + name + "::", directory);
                    break;
                case "include":
                    load(findInclude(element.getAttribute("file"), directory));
                    break;
                case "struct":
                case "enum":
                case "typedef":
                    _definitions.put(scope + name, element);
                    break;
                default:
                    break;
                }
            }
        }

        private File findInclude(String fileName, File directory) {
            File file = new File(directory, fileName);
            for (int i = 0; !file.exists() && i < _includeDirectories.size(); i++) {
                file = new File((String) _includeDirectories.get(i), fileName);
            }
            return file;
        }

        /**
         * Returns the type code of a scoped name, or null if none is defined.
         */
        TypeCode lookup(String scopedName) {
            TypeCode typeCode = _typeCodes.get(scopedName);
            if (typeCode != null) {
                return typeCode;
            }
            Element element = _definitions.get(scopedName);
            if (element == null) {
                return null;
            }
            String scope = scopedName.substring(0, scopedName.length()
                                                - element.getAttribute("name").length());
            switch (element.getTagName()) {
            case "struct":
                typeCode = createStruct(scopedName, scope, element);
                break;
            case "enum":
                typeCode = createEnum(scopedName, element);
                break;
            default:
                typeCode = TheTypeCodeFactory.create_alias_tc(
                    scopedName, memberType(scope, element), false, null);
                break;
            }
            _typeCodes.put(scopedName, typeCode);
            return typeCode;
        }

        /**
         * Looks a referenced name up from a scope: in the scope, then in each enclosing one.
         */
        private TypeCode resolve(String scope, String name) {
            if (name.startsWith("::")) {
                return lookup(name.substring(2));
            }
            for (String prefix = scope; ; prefix = enclosing(prefix)) {
                TypeCode typeCode = lookup(prefix + name);
                if (typeCode != null || prefix.isEmpty()) {
                    if (typeCode == null) {
                        throw new BAD_TYPECODE("undefined type " + name);
                    }
                    return typeCode;
                }
            }
        }

        private static String enclosing(String scope) {
            String inner = scope.substring(0, scope.length() - 2);
            int last = inner.lastIndexOf("::");
            return (last < 0) ? "" : inner.substring(0, last + 2);
        }

        private static ExtensibilityKind extensibility(Element element) {
            switch (element.getAttribute("extensibility")) {
            case "final":
                return ExtensibilityKind.FINAL_EXTENSIBILITY;
            case "mutable":
                return ExtensibilityKind.MUTABLE_EXTENSIBILITY;
            default:
                return ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY;
            }
        }

        private TypeCode createStruct(String scopedName, String scope, Element element) {
            List<StructMember> members = new ArrayList<StructMember>();
            for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element && ((Element) node).getTagName().equals("member")) {
                    Element member = (Element) node;
                    boolean isKey = "true".equals(member.getAttribute("key"));
                    boolean isOptional = "true".equals(member.getAttribute("optional"));
                    members.add(new StructMember(member.getAttribute("name"), false,
                                                 TypeCode.NOT_BITFIELD, isKey,
                                                 memberType(scope, member),
                                                 TypeCode.MEMBER_ID_INVALID, isOptional));
                }
            }
            return TheTypeCodeFactory.create_struct_tc(scopedName, extensibility(element),
                                                       members.toArray(new StructMember[0]));
        }

        private TypeCode createEnum(String scopedName, Element element) {
            List<EnumMember> members = new ArrayList<EnumMember>();
            int next = 0;
            for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element && ((Element) node).getTagName().equals("enumerator")) {
                    Element enumerator = (Element) node;
                    if (!enumerator.getAttribute("value").isEmpty()) {
                        next = Integer.parseInt(enumerator.getAttribute("value"));
                    }
                    members.add(new EnumMember(enumerator.getAttribute("name"), next++));
                }
            }
            return TheTypeCodeFactory.create_enum_tc(scopedName, extensibility(element),
                                                     members.toArray(new EnumMember[0]), null);
        }

        /**
         * Returns the type of a member or typedef element: its base type, then the sequence and
         * the array it is declared with.
         */
        private TypeCode memberType(String scope, Element element) {
            String type = element.getAttribute("type");
            TypeCode typeCode;
            switch (type) {
            case "string":
            case "wstring":
                String bound = element.getAttribute("stringMaxLength");
                typeCode = new TypeCode(type.equals("string") ? TCKind.TK_STRING : TCKind.TK_WSTRING,
                                        bound.isEmpty() || bound.equals("-1")
                                            ? _stringBound : Integer.parseInt(bound));
                break;
            case "nonBasic":
                typeCode = resolve(scope, element.getAttribute("nonBasicTypeName"));
                break;
            default:
                typeCode = primitiveByName(type);
                break;
            }
            String sequence = element.getAttribute("sequenceMaxLength");
            if (!sequence.isEmpty()) {
                typeCode = new TypeCode(sequence.equals("-1") ? _sequenceBound
                                                              : Integer.parseInt(sequence),
                                        typeCode);
            }
            String array = element.getAttribute("arrayDimensions");
            if (!array.isEmpty()) {
                String[] parts = array.split(",");
                int[] dimensions = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    dimensions[i] = Integer.parseInt(parts[i].trim());
                }
                typeCode = new TypeCode(dimensions, typeCode);
            }
            return typeCode;
        }

        private static TypeCode primitiveByName(String type) {
            switch (type) {
            case "boolean": return TypeCode.TC_BOOLEAN;
            case "char8": return TypeCode.TC_CHAR;
            case "char16": return TypeCode.TC_WCHAR;
            case "byte":
            case "octet": return TypeCode.TC_OCTET;
            case "int8": return TypeCode.TC_INT8;
            case "uint8": return TypeCode.TC_UINT8;
            case "int16": return TypeCode.TC_SHORT;
            case "uint16": return TypeCode.TC_USHORT;
            case "int32": return TypeCode.TC_LONG;
            case "uint32": return TypeCode.TC_ULONG;
            case "int64": return TypeCode.TC_LONGLONG;
            case "uint64": return TypeCode.TC_ULONGLONG;
            case "float32": return TypeCode.TC_FLOAT;
            case "float64": return TypeCode.TC_DOUBLE;
            case "float128": return TypeCode.TC_LONGDOUBLE;
            default:
                throw new BAD_TYPECODE("unknown type " + type);
            }
        }
    }
}
