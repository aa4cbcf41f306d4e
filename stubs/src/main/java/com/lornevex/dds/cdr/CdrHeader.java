/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.typecode.ExtensibilityKind;

/**
 * Member headers and their sizes.
 * <ul>
 * <li>XCDR1 (members of mutable types, and optional members of any type): a parameter header,
 * 4-aligned, either short (16-bit id with the must-understand flag 0x4000, 16-bit length) or
 * extended (PID_EXTENDED, length 8, then a 32-bit id whose bit 30 is must-understand, and a
 * 32-bit length). A mutable type ends with a PID_LIST_END header. Alignment restarts after every
 * parameter header: the data of a member is aligned relative to its own start.</li>
 * <li>XCDR2, mutable types: an EMHEADER (must-understand bit 31, length code in bits 28..30,
 * 28-bit id), 4-aligned; length codes 0..3 mean a value of 1, 2, 4 or 8 bytes, 4 means a NEXTINT
 * with the length follows, 5..7 mean the value's own leading int gives the length.</li>
 * <li>XCDR2, optional members of final and appendable types: a one-byte presence flag.</li>
 * </ul>
 */
public final class CdrHeader {

    /** Parameter id of an extended XCDR1 parameter header. */
    public static final int PID_EXTENDED = 0x3F01;

    /** Parameter id that ends the member list of an XCDR1 mutable type. */
    public static final int PID_LIST_END = 0x3F02;

    /** Parameter id of a parameter to skip. */
    public static final int PID_IGNORE = 0x3F03;

    /** Largest member id a short XCDR1 parameter header can hold. */
    public static final int MAX_SHORT_PID = 0x3F00;

    /** Must-understand flag in a short parameter id. */
    static final int PID_FLAG_MUST_UNDERSTAND = 0x4000;

    /** Mask of the id in a short parameter id. */
    static final int PID_ID_MASK = 0x3FFF;

    /** Must-understand flag in the id word of an extended parameter header. */
    static final int EXTENDED_FLAG_MUST_UNDERSTAND = 0x40000000;

    /** Must-understand flag of an EMHEADER. */
    static final int EMHEADER_FLAG_MUST_UNDERSTAND = 0x80000000;

    /** Mask of the member id in an EMHEADER or an extended id word. */
    static final int MEMBER_ID_MASK = 0x0FFFFFFF;

    /** Length code of an EMHEADER followed by an explicit length (NEXTINT). */
    static final int LENGTH_CODE_NEXTINT = 4;

    /** Bytes of a short parameter header. */
    static final int SHORT_PARAMETER_HEADER_SIZE = 4;

    /** Bytes of an extended parameter header. */
    static final int EXTENDED_PARAMETER_HEADER_SIZE = 12;

    private CdrHeader() {
    }

    /**
     * Whether a member of the given id gets an extended XCDR1 parameter header.
     */
    static boolean isExtended(int memberId, boolean useExtendedMemberId) {
        if (memberId == PID_LIST_END || memberId == PID_IGNORE) {
            return false;
        }
        return useExtendedMemberId || memberId > MAX_SHORT_PID;
    }

    /**
     * Whether a member of a type of this extensibility has a header at all.
     */
    private static boolean hasHeader(ExtensibilityKind extensibility, boolean isOptional) {
        return extensibility == ExtensibilityKind.MUTABLE_EXTENSIBILITY || isOptional;
    }

    /**
     * Returns the bytes of the member header at currentAlignment, at most: an extended parameter
     * header in XCDR1, an EMHEADER with NEXTINT in XCDR2.
     */
    public static long getHeaderMaxSize(long currentAlignment, CdrPrimitiveType primitiveType,
                                        boolean xcdr1, ExtensibilityKind extensibility,
                                        boolean isOptional, int lengthCode) {
        if (!hasHeader(extensibility, isOptional)) {
            return 0;
        }
        if (!xcdr1 && extensibility != ExtensibilityKind.MUTABLE_EXTENSIBILITY) {
            return primitiveType.getBooleanMaxSizeSerialized(currentAlignment);
        }
        int size = xcdr1 ? EXTENDED_PARAMETER_HEADER_SIZE : 8;
        return primitiveType.getPadSize(currentAlignment, 4) + size;
    }

    /**
     * Returns the bytes of the member header at currentAlignment, at least.
     */
    public static long getHeaderMinSize(long currentAlignment, CdrPrimitiveType primitiveType,
                                        boolean xcdr1, ExtensibilityKind extensibility,
                                        boolean isOptional, boolean mustUnderstand,
                                        int lengthCode) {
        if (!hasHeader(extensibility, isOptional)) {
            return 0;
        }
        if (!xcdr1 && extensibility != ExtensibilityKind.MUTABLE_EXTENSIBILITY) {
            return primitiveType.getBooleanMaxSizeSerialized(currentAlignment);
        }
        int size = SHORT_PARAMETER_HEADER_SIZE;
        if (!xcdr1 && lengthCode >= LENGTH_CODE_NEXTINT) {
            size += 4;
        }
        return primitiveType.getPadSize(currentAlignment, 4) + size;
    }

    /**
     * Returns the bytes the member header at currentAlignment takes when serialized (never less
     * than CdrOutputStream writes), and in XCDR1 moves the endpoint's base alignment past it,
     * since alignment restarts there.
     */
    public static long getHeaderSizeAndAlign(DefaultEndpointData endpointData,
                                             long currentAlignment,
                                             CdrPrimitiveType primitiveType, boolean xcdr1,
                                             ExtensibilityKind extensibility,
                                             boolean isOptional, boolean mustUnderstand,
                                             int lengthCode) {
        if (!hasHeader(extensibility, isOptional)) {
            return 0;
        }
        if (!xcdr1 && extensibility != ExtensibilityKind.MUTABLE_EXTENSIBILITY) {
            return primitiveType.getBooleanMaxSizeSerialized(currentAlignment);
        }
        long size = primitiveType.getPadSize(endpointData.getAlignment(currentAlignment), 4);
        if (xcdr1) {
            size += EXTENDED_PARAMETER_HEADER_SIZE;
            endpointData.setBaseAlignment(currentAlignment + size);
        } else {
            size += (lengthCode >= LENGTH_CODE_NEXTINT) ? 8 : 4;
        }
        return size;
    }
}
