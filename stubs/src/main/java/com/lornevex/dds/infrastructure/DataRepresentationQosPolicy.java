/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.cdr.CdrEncapsulation;

/**
 * The data representations (XCDR, XCDR2) an entity offers or accepts, and their compression.
 */
public final class DataRepresentationQosPolicy extends QosPolicy implements Copyable {

    static final long serialVersionUID = 1L;

    /** Pick the representation from the type's allowed ones (XCDR first). */
    public static final short AUTO_DATA_REPRESENTATION = -1;

    public static final short XCDR_DATA_REPRESENTATION = 0;

    public static final short XML_DATA_REPRESENTATION = 1;

    public static final short XCDR2_DATA_REPRESENTATION = 2;

    /** Bit of XCDR in a type's allowed_data_representation mask. */
    public static final int XCDR_DATA_REPRESENTATION_MASK = 1 << XCDR_DATA_REPRESENTATION;

    /** Bit of XCDR2 in a type's allowed_data_representation mask. */
    public static final int XCDR2_DATA_REPRESENTATION_MASK = 1 << XCDR2_DATA_REPRESENTATION;

    /** Returned by {@link #getNativeEncapsulation} when the representation is not allowed. */
    public static final short INVALID_ENCAPSULATION = -32768;

    /**
     * The representations, in order of preference. Empty means XCDR only.
     */
    public ShortSeq value = new ShortSeq();

    /**
     * The compression settings that go with the representations.
     */
    public CompressionSettings_t compression_settings = new CompressionSettings_t();

    public DataRepresentationQosPolicy() {
        super(QosPolicyId_t.DATA_REPRESENTATION_QOS_POLICY_ID);
    }

    /**
     * Returns the native-endian encapsulation id that serializes a type in the given
     * representation, or {@link #INVALID_ENCAPSULATION} when the type's mask does not allow it.
     * AUTO picks XCDR when allowed, else XCDR2.
     *
     * @param representation one of the *_DATA_REPRESENTATION constants
     * @param allowedDataRepresentationMask the type's allowed_data_representation mask
     */
    public static short getNativeEncapsulation(short representation,
                                               int allowedDataRepresentationMask) {
        if (representation == AUTO_DATA_REPRESENTATION) {
            if ((allowedDataRepresentationMask & XCDR_DATA_REPRESENTATION_MASK) != 0) {
                representation = XCDR_DATA_REPRESENTATION;
            } else {
                representation = XCDR2_DATA_REPRESENTATION;
            }
        }
        if (representation == XCDR_DATA_REPRESENTATION
                && (allowedDataRepresentationMask & XCDR_DATA_REPRESENTATION_MASK) != 0) {
            return CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE;
        }
        if (representation == XCDR2_DATA_REPRESENTATION
                && (allowedDataRepresentationMask & XCDR2_DATA_REPRESENTATION_MASK) != 0) {
            return CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR2_NATIVE;
        }
        return INVALID_ENCAPSULATION;
    }

    public Object copy_from(Object src) {
        DataRepresentationQosPolicy other = (DataRepresentationQosPolicy) src;
        value.copy_from(other.value);
        compression_settings.copy_from(other.compression_settings);
        return this;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof DataRepresentationQosPolicy)) {
            return false;
        }
        DataRepresentationQosPolicy other = (DataRepresentationQosPolicy) obj;
        return value.equals(other.value)
            && compression_settings.equals(other.compression_settings);
    }

    public int hashCode() {
        return value.hashCode() + compression_settings.hashCode();
    }
}
