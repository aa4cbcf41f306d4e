/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.UserException;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

import java.util.List;

/**
 * Serializes a DynamicData to CDR and back, byte for byte as the generated type supports do
 * for the same type (see CdrHeader for the member headers): XCDR1 or XCDR2 after the stream's
 * encapsulation, a DHEADER before appendable and mutable XCDR2 types (and, as the compliance mask
 * says, before XCDR2 collections of non-primitive elements), member headers in mutable types,
 * presence flags or headers for optional members.
 */
final class DynamicDataCdr {

    /** Initial size of the buffers samples are serialized into. */
    private static final int INITIAL_BUFFER_SIZE = 256;

    /** Largest serialized sample that fits short XCDR1 parameter headers. */
    private static final long MAX_SHORT_HEADER_SAMPLE = 0xFFFF;

    private DynamicDataCdr() {
    }

    /**
     * Serializes sample with an encapsulation header into a new stream, the header starting at
     * offset (the alignment origin being after the header), and returns the stream.
     */
    static CdrOutputStream serializeWithEncapsulation(DynamicData sample,
                                                      short final_encapsulation_id, int offset) {
        CdrOutputStream stream = new CdrOutputStream(INITIAL_BUFFER_SIZE + offset);
        stream.getBuffer().setCurrentPosition(offset);
        stream.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                                               sample.resolvedType().extensibility_kind());
        int origin = stream.resetAlignment();
        serialize(sample, stream, final_encapsulation_id <= 3);
        stream.restoreAlignment(origin);
        return stream;
    }

    /**
     * Returns the number of bytes sample takes when serialized at currentAlignment (relative to
     * the alignment origin), with or without the encapsulation header.
     */
    static long getSerializedSize(DynamicData sample, boolean includeEncapsulation,
                                  short final_encapsulation_id, long currentAlignment) {
        if (includeEncapsulation) {
            return serializeWithEncapsulation(sample, final_encapsulation_id, 0)
                .getBuffer().currentPosition();
        }
        int start = (int) currentAlignment;
        CdrOutputStream stream = new CdrOutputStream(INITIAL_BUFFER_SIZE + start);
        stream.setEncapsulationKind(final_encapsulation_id);
        stream.getBuffer().setCurrentPosition(start);
        serialize(sample, stream, final_encapsulation_id <= 3);
        return stream.getBuffer().currentPosition() - start;
    }

    // --- serialize ----------------------------------------------------------------------------

    /**
     * Serializes the value of sample (no encapsulation header) into dst.
     */
    static void serialize(DynamicData sample, CdrOutputStream dst, boolean xcdr1) {
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            dst.useExtendedMemberId = needsExtendedMemberIds(sample.get_type());
        }
        TCKind kind = sample.kind();
        if (kind == TCKind.TK_STRUCT || kind == TCKind.TK_VALUE) {
            serializeStruct(sample, dst, xcdr1);
        } else if (kind == TCKind.TK_UNION) {
            serializeUnion(sample, dst, xcdr1);
        } else {
            serializeCollection(sample, dst, xcdr1);
        }
    }

    private static boolean needsExtendedMemberIds(TypeCode type) {
        try {
            return getMaxSize(type) > MAX_SHORT_HEADER_SAMPLE;
        } catch (ArithmeticException unbounded) {
            return true;
        }
    }

    private static void serializeStruct(DynamicData sample, CdrOutputStream dst, boolean xcdr1) {
        ExtensibilityKind extensibility = sample.resolvedType().extensibility_kind();
        boolean mutable = extensibility == ExtensibilityKind.MUTABLE_EXTENSIBILITY;
        int dheader = -1;
        if (!xcdr1 && extensibility != ExtensibilityKind.FINAL_EXTENSIBILITY) {
            dheader = dst.writeDHeader();
        }
        List<DynamicData.Member> members = sample.members();
        for (int i = 0; i < members.size(); i++) {
            DynamicData.Member member = members.get(i);
            Object value = sample.value(i);
            if (mutable) {
                if (value == null) {
                    continue;
                }
                int lengthCode = lengthCode(member.type);
                int position = dst.writeMemberId(xcdr1, member.id, member.isKey,
                                                 dst.useExtendedMemberId, lengthCode, false);
                serializeValue(member.type, value, dst, xcdr1);
                dst.writeMemberLength(xcdr1, position, member.id, 0, dst.useExtendedMemberId,
                                      lengthCode, false);
            } else if (member.isOptional) {
                int position = dst.writeOptionalMemberHeader(xcdr1, member.id, member.isKey,
                                                             dst.useExtendedMemberId,
                                                             lengthCode(member.type),
                                                             value != null, false);
                if (value != null) {
                    serializeValue(member.type, value, dst, xcdr1);
                }
                dst.writeOptionalMemberLength(xcdr1, position, member.id, 0,
                                              dst.useExtendedMemberId, 0, false);
            } else {
                serializeValue(member.type, value, dst, xcdr1);
            }
        }
        if (mutable && xcdr1) {
            int position = dst.writeMemberId(true, CdrHeader.PID_LIST_END, true, false, 0, false);
            dst.writeMemberLength(position, false);
        }
        if (dheader != -1) {
            dst.setDHeader(dheader);
        }
    }

    private static void serializeUnion(DynamicData sample, CdrOutputStream dst, boolean xcdr1) {
        int dheader = -1;
        try {
            if (!xcdr1 && sample.resolvedType().extensibility_kind()
                          != ExtensibilityKind.FINAL_EXTENSIBILITY) {
                dheader = dst.writeDHeader();
            }
            TypeCode discriminatorType = sample.resolvedType().discriminator_type();
            serializeValue(discriminatorType,
                           DynamicData.convert(DynamicData.resolve(discriminatorType).kind(),
                                               sample.discriminator()),
                           dst, xcdr1);
        } catch (UserException e) {
            throw new IllegalStateException(e);
        }
        if (sample.selected() >= 0) {
            serializeValue(sample.members().get(sample.selected()).type,
                           sample.value(sample.selected()), dst, xcdr1);
        }
        if (dheader != -1) {
            dst.setDHeader(dheader);
        }
    }

    private static void serializeCollection(DynamicData sample, CdrOutputStream dst,
                                            boolean xcdr1) {
        int dheader = -1;
        if (!xcdr1 && hasCollectionHeader(sample.elementType())) {
            dheader = dst.writeDHeader();
        }
        List<Object> elements = sample.elements();
        if (sample.kind() == TCKind.TK_SEQUENCE) {
            dst.writeInt(elements.size());
        }
        for (Object element : elements) {
            serializeValue(sample.elementType(), element, dst, xcdr1);
        }
        if (dheader != -1) {
            dst.setDHeader(dheader);
        }
    }

    private static void serializeValue(TypeCode type, Object value, CdrOutputStream dst,
                                       boolean xcdr1) {
        TypeCode resolved = DynamicData.resolve(type);
        TCKind kind = resolved.kind();
        if (value instanceof DynamicData) {
            serialize((DynamicData) value, dst, xcdr1);
        } else if (kind == TCKind.TK_BOOLEAN) {
            dst.writeBoolean((Boolean) value);
        } else if (kind == TCKind.TK_OCTET || kind == TCKind.TK_INT8 || kind == TCKind.TK_UINT8
                   || kind == TCKind.TK_CHAR) {
            dst.writeByte((byte) DynamicData.toLong(value));
        } else if (kind == TCKind.TK_SHORT || kind == TCKind.TK_USHORT
                   || (kind == TCKind.TK_WCHAR && !xcdr1)) {
            dst.writeShort((short) DynamicData.toLong(value));
        } else if (kind == TCKind.TK_LONG || kind == TCKind.TK_ULONG || kind == TCKind.TK_ENUM
                   || kind == TCKind.TK_WCHAR) {
            dst.writeInt((int) DynamicData.toLong(value));
        } else if (kind == TCKind.TK_LONGLONG || kind == TCKind.TK_ULONGLONG) {
            dst.writeLong((Long) value);
        } else if (kind == TCKind.TK_FLOAT) {
            dst.writeInt(Float.floatToRawIntBits((Float) value));
        } else if (kind == TCKind.TK_DOUBLE) {
            dst.writeDouble((Double) value);
        } else if (kind == TCKind.TK_STRING) {
            dst.writeString((String) value, bound(resolved));
        } else if (kind == TCKind.TK_WSTRING) {
            String text = (String) value;
            dst.writeInt(text.length());
            for (int i = 0; i < text.length(); i++) {
                dst.writeShort((short) text.charAt(i));
            }
        } else {
            throw new RETCODE_ERROR("cannot serialize a member of kind " + kind);
        }
    }

    private static int bound(TypeCode type) {
        try {
            return type.length();
        } catch (UserException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the XCDR2 length code of a member of the given type: 0..3 for 1, 2, 4 and 8-byte
     * values, 4 (explicit length) for any other.
     */
    private static int lengthCode(TypeCode type) {
        TCKind kind = DynamicData.resolve(type).kind();
        if (kind == TCKind.TK_BOOLEAN || kind == TCKind.TK_OCTET || kind == TCKind.TK_INT8
            || kind == TCKind.TK_UINT8 || kind == TCKind.TK_CHAR) {
            return 0;
        }
        if (kind == TCKind.TK_SHORT || kind == TCKind.TK_USHORT) {
            return 1;
        }
        if (kind == TCKind.TK_LONG || kind == TCKind.TK_ULONG || kind == TCKind.TK_FLOAT
            || kind == TCKind.TK_ENUM) {
            return 2;
        }
        if (kind == TCKind.TK_LONGLONG || kind == TCKind.TK_ULONGLONG
            || kind == TCKind.TK_DOUBLE) {
            return 3;
        }
        return 4;
    }

    /**
     * Whether an XCDR2 sequence or array of this element type starts with a DHEADER.
     */
    private static boolean hasCollectionHeader(TypeCode elementType) {
        TCKind kind = DynamicData.resolve(elementType).kind();
        Compliance.XTypesMask mask = new Compliance.XTypesMask();
        if (kind == TCKind.TK_ENUM) {
            return mask.is_dheader_in_non_primitive_collections_enabled()
                && !mask.is_enum_as_primitive_in_collections_enabled();
        }
        return lengthCode(elementType) == 4
            && mask.is_dheader_in_non_primitive_collections_enabled();
    }

    // --- deserialize --------------------------------------------------------------------------

    /**
     * Reads the value of sample (no encapsulation header) from src.
     */
    static void deserialize(DynamicData sample, CdrInputStream src, boolean xcdr1) {
        TCKind kind = sample.kind();
        if (kind == TCKind.TK_STRUCT || kind == TCKind.TK_VALUE) {
            deserializeStruct(sample, src, xcdr1);
        } else if (kind == TCKind.TK_UNION) {
            deserializeUnion(sample, src, xcdr1);
        } else {
            deserializeCollection(sample, src, xcdr1);
        }
    }

    /**
     * Reads an XCDR2 DHEADER and narrows the read limit to what it covers; returns the limit to
     * restore and the end position.
     */
    private static int[] openDHeader(CdrInputStream src) {
        int length = src.readInt();
        CdrBuffer buffer = src.getBuffer();
        int end = buffer.currentPosition() + length;
        int[] saved = {buffer.getDesBufferSize(), end};
        buffer.setDesBufferSize(end);
        return saved;
    }

    private static void closeDHeader(CdrInputStream src, int[] saved) {
        if (saved != null) {
            src.getBuffer().restore(saved[0], saved[1]);
        }
    }

    private static void deserializeStruct(DynamicData sample, CdrInputStream src,
                                          boolean xcdr1) {
        ExtensibilityKind extensibility = sample.resolvedType().extensibility_kind();
        List<DynamicData.Member> members = sample.members();
        int[] dheader = null;
        if (!xcdr1 && extensibility != ExtensibilityKind.FINAL_EXTENSIBILITY) {
            dheader = openDHeader(src);
        }
        CdrBuffer buffer = src.getBuffer();
        if (extensibility == ExtensibilityKind.MUTABLE_EXTENSIBILITY) {
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).isOptional) {
                    sample.setValue(i, null);
                }
            }
            while (src.available() > 0) {
                CdrMemberInfo info = src.readMemberInfo(xcdr1);
                if (xcdr1 && info.memberId == CdrHeader.PID_LIST_END) {
                    break;
                }
                int size = buffer.getDesBufferSize();
                int end = buffer.currentPosition() + (int) info.length;
                buffer.setDesBufferSize(end);
                int index = memberIndex(members, info.memberId);
                if (index >= 0) {
                    DynamicData.Member member = members.get(index);
                    sample.setValue(index, deserializeValue(member.type, src, xcdr1));
                } else if (info.flagMustUnderstand && info.memberId != CdrHeader.PID_IGNORE) {
                    throw new RETCODE_ERROR("unknown member ID " + info.memberId);
                }
                buffer.restore(size, end);
            }
        } else {
            for (int i = 0; i < members.size(); i++) {
                if (dheader != null && src.available() == 0) {
                    break; // an appendable type written with fewer members
                }
                DynamicData.Member member = members.get(i);
                if (!member.isOptional) {
                    sample.setValue(i, deserializeValue(member.type, src, xcdr1));
                } else if (xcdr1) {
                    CdrMemberInfo info = src.readMemberInfo(true);
                    int size = buffer.getDesBufferSize();
                    int end = buffer.currentPosition() + (int) info.length;
                    buffer.setDesBufferSize(end);
                    sample.setValue(i, info.length > 0
                                       ? deserializeValue(member.type, src, true) : null);
                    buffer.restore(size, end);
                } else {
                    sample.setValue(i, src.readByte() != 0
                                       ? deserializeValue(member.type, src, false) : null);
                }
            }
        }
        closeDHeader(src, dheader);
    }

    private static int memberIndex(List<DynamicData.Member> members, int memberId) {
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).id == memberId) {
                return i;
            }
        }
        return -1;
    }

    private static void deserializeUnion(DynamicData sample, CdrInputStream src, boolean xcdr1) {
        int[] dheader = null;
        try {
            if (!xcdr1 && sample.resolvedType().extensibility_kind()
                          != ExtensibilityKind.FINAL_EXTENSIBILITY) {
                dheader = openDHeader(src);
            }
            Object discriminator = deserializeValue(sample.resolvedType().discriminator_type(),
                                                    src, xcdr1);
            sample.setDiscriminator(DynamicData.toInt(discriminator));
        } catch (UserException e) {
            throw new IllegalStateException(e);
        }
        if (sample.selected() >= 0) {
            sample.setValue(sample.selected(),
                            deserializeValue(sample.members().get(sample.selected()).type,
                                             src, xcdr1));
        }
        closeDHeader(src, dheader);
    }

    private static void deserializeCollection(DynamicData sample, CdrInputStream src,
                                              boolean xcdr1) {
        int[] dheader = null;
        if (!xcdr1 && hasCollectionHeader(sample.elementType())) {
            dheader = openDHeader(src);
        }
        List<Object> elements = sample.elements();
        int length = elements.size();
        if (sample.kind() == TCKind.TK_SEQUENCE) {
            length = src.readInt();
            if (length < 0 || length > sample.bound()) {
                throw new IllegalCdrStateException("sequence of " + length
                                                   + " elements exceeds its bound "
                                                   + sample.bound());
            }
            elements.clear();
            for (int i = 0; i < length; i++) {
                elements.add(deserializeValue(sample.elementType(), src, xcdr1));
            }
        } else {
            for (int i = 0; i < length; i++) {
                elements.set(i, deserializeValue(sample.elementType(), src, xcdr1));
            }
        }
        closeDHeader(src, dheader);
    }

    private static Object deserializeValue(TypeCode type, CdrInputStream src, boolean xcdr1) {
        TypeCode resolved = DynamicData.resolve(type);
        TCKind kind = resolved.kind();
        if (kind == TCKind.TK_STRUCT || kind == TCKind.TK_VALUE || kind == TCKind.TK_UNION
            || kind == TCKind.TK_SEQUENCE || kind == TCKind.TK_ARRAY) {
            DynamicData nested = new DynamicData(type, DynamicData.PROPERTY_DEFAULT);
            deserialize(nested, src, xcdr1);
            return nested;
        }
        if (kind == TCKind.TK_BOOLEAN) {
            return src.readBoolean();
        }
        if (kind == TCKind.TK_OCTET || kind == TCKind.TK_INT8 || kind == TCKind.TK_UINT8) {
            return src.readByte();
        }
        if (kind == TCKind.TK_CHAR) {
            return (char) (src.readByte() & 0xFF);
        }
        if (kind == TCKind.TK_WCHAR) {
            return (char) (xcdr1 ? src.readInt() : src.readShort());
        }
        if (kind == TCKind.TK_SHORT || kind == TCKind.TK_USHORT) {
            return src.readShort();
        }
        if (kind == TCKind.TK_LONG || kind == TCKind.TK_ULONG || kind == TCKind.TK_ENUM) {
            return src.readInt();
        }
        if (kind == TCKind.TK_LONGLONG || kind == TCKind.TK_ULONGLONG) {
            return src.readLong();
        }
        if (kind == TCKind.TK_FLOAT) {
            return Float.intBitsToFloat(src.readInt());
        }
        if (kind == TCKind.TK_DOUBLE) {
            return src.readDouble();
        }
        if (kind == TCKind.TK_STRING) {
            return src.readString(bound(resolved));
        }
        if (kind == TCKind.TK_WSTRING) {
            int length = src.readInt();
            StringBuilder text = new StringBuilder(Math.max(length, 0));
            for (int i = 0; i < length; i++) {
                text.append((char) src.readShort());
            }
            return text.toString();
        }
        throw new RETCODE_ERROR("cannot deserialize a member of kind " + kind);
    }

    // --- sizes --------------------------------------------------------------------------------

    /** Bytes any padding and header of one member may add, at most. */
    private static final long MEMBER_OVERHEAD = 7 + 12;

    /**
     * Returns an upper bound of the serialized size of a value of the type (encapsulation
     * header included), in XCDR1 or XCDR2.
     *
     * @throws ArithmeticException if the type is unbounded (or its bound passes
     *         Integer.MAX_VALUE)
     */
    static long getMaxSize(TypeCode type) {
        long size = 4 + maxValueSize(type);
        if (size > Integer.MAX_VALUE) {
            throw new ArithmeticException("unbounded type");
        }
        return size;
    }

    private static long maxValueSize(TypeCode type) {
        TypeCode resolved = DynamicData.resolve(type);
        TCKind kind = resolved.kind();
        try {
            switch (lengthCode(resolved)) {
            case 0:
                return 1;
            case 1:
                return 2 + 1;
            case 2:
                return 4 + 3;
            case 3:
                return 8 + 7;
            default:
                break;
            }
            if (kind == TCKind.TK_STRING || kind == TCKind.TK_WSTRING) {
                return Math.addExact(8 + 3, Math.multiplyExact(2L, resolved.length()));
            }
            if (kind == TCKind.TK_SEQUENCE || kind == TCKind.TK_ARRAY) {
                long count = resolved.length();
                if (kind == TCKind.TK_ARRAY) {
                    count = 1;
                    for (int i = 0; i < resolved.array_dimension_count(); i++) {
                        count = Math.multiplyExact(count, resolved.array_dimension(i));
                    }
                }
                return Math.addExact(8 + 3, Math.multiplyExact(
                    count, maxValueSize(resolved.content_type())));
            }
            long size = 8 + 3 + 12; // DHEADER, padding, XCDR1 list end
            if (kind == TCKind.TK_UNION) {
                size += 8;
                long largest = 0;
                for (int i = 0; i < resolved.member_count(); i++) {
                    largest = Math.max(largest, maxValueSize(resolved.member_type(i)));
                }
                return Math.addExact(size, largest);
            }
            TypeCode base = resolved.concrete_base_type();
            if (base != null && base.kind() != TCKind.TK_NULL) {
                size = Math.addExact(size, maxValueSize(base));
            }
            for (int i = 0; i < resolved.member_count(); i++) {
                size = Math.addExact(size, Math.addExact(MEMBER_OVERHEAD,
                                                         maxValueSize(resolved.member_type(i))));
            }
            return size;
        } catch (UserException e) {
            throw new IllegalStateException(e);
        }
    }
}
