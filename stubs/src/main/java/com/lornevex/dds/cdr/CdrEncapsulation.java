/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

import com.lornevex.dds.typecode.ExtensibilityKind;

import java.nio.ByteOrder;

/**
 * Encapsulation identifiers: the first two bytes (big-endian) of a serialized sample, which say
 * how the rest is encoded. Even ids are big-endian, odd ids little-endian; ids up to 3 are XCDR1
 * (CDR, and PL_CDR for mutable types), the others XCDR2 (CDR2 for final, D_CDR2 for appendable,
 * PL_CDR2 for mutable types).
 */
public final class CdrEncapsulation {

    public static final short CDR_ENCAPSULATION_ID_CDR_BE = 0;
    public static final short CDR_ENCAPSULATION_ID_CDR_LE = 1;
    public static final short CDR_ENCAPSULATION_ID_PL_CDR_BE = 2;
    public static final short CDR_ENCAPSULATION_ID_PL_CDR_LE = 3;
    public static final short CDR_ENCAPSULATION_ID_CDR2_BE = 6;
    public static final short CDR_ENCAPSULATION_ID_CDR2_LE = 7;
    public static final short CDR_ENCAPSULATION_ID_D_CDR2_BE = 8;
    public static final short CDR_ENCAPSULATION_ID_D_CDR2_LE = 9;
    public static final short CDR_ENCAPSULATION_ID_PL_CDR2_BE = 10;
    public static final short CDR_ENCAPSULATION_ID_PL_CDR2_LE = 11;

    private static final boolean NATIVE_LITTLE_ENDIAN =
        ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

    /** XCDR1 in the byte order of this machine. */
    public static final short CDR_ENCAPSULATION_ID_CDR_NATIVE =
        NATIVE_LITTLE_ENDIAN ? CDR_ENCAPSULATION_ID_CDR_LE : CDR_ENCAPSULATION_ID_CDR_BE;

    /** XCDR2 (final types) in the byte order of this machine. */
    public static final short CDR_ENCAPSULATION_ID_CDR2_NATIVE =
        NATIVE_LITTLE_ENDIAN ? CDR_ENCAPSULATION_ID_CDR2_LE : CDR_ENCAPSULATION_ID_CDR2_BE;

    private CdrEncapsulation() {
    }

    public static boolean isValidEncapsulationKind(short encapsulation_id) {
        return (encapsulation_id >= CDR_ENCAPSULATION_ID_CDR_BE
                && encapsulation_id <= CDR_ENCAPSULATION_ID_PL_CDR_LE)
            || (encapsulation_id >= CDR_ENCAPSULATION_ID_CDR2_BE
                && encapsulation_id <= CDR_ENCAPSULATION_ID_PL_CDR2_LE);
    }

    /** Whether the id is one of the XCDR1 ones. */
    public static boolean isXcdr1(short encapsulation_id) {
        return encapsulation_id <= CDR_ENCAPSULATION_ID_PL_CDR_LE;
    }

    public static boolean isLittleEndian(short encapsulation_id) {
        return (encapsulation_id & 1) != 0;
    }

    /**
     * Returns the encapsulation a type of the given extensibility is written with, when the
     * sample as a whole uses final_encapsulation_id (its representation and byte order).
     */
    public static short getEncapsulationFromFinal(short final_encapsulation_id,
                                                  ExtensibilityKind extensibility) {
        int littleEndian = isLittleEndian(final_encapsulation_id) ? 1 : 0;
        if (isXcdr1(final_encapsulation_id)) {
            if (extensibility == ExtensibilityKind.MUTABLE_EXTENSIBILITY) {
                return (short) (CDR_ENCAPSULATION_ID_PL_CDR_BE + littleEndian);
            }
            return (short) (CDR_ENCAPSULATION_ID_CDR_BE + littleEndian);
        }
        if (extensibility == ExtensibilityKind.MUTABLE_EXTENSIBILITY) {
            return (short) (CDR_ENCAPSULATION_ID_PL_CDR2_BE + littleEndian);
        }
        if (extensibility == ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY) {
            return (short) (CDR_ENCAPSULATION_ID_D_CDR2_BE + littleEndian);
        }
        return (short) (CDR_ENCAPSULATION_ID_CDR2_BE + littleEndian);
    }
}
