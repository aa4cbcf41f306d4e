/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Identity of a sample: the GUID of the writer that wrote it and its sequence number.
 */
public final class SampleIdentity_t extends Struct implements Copyable
{
    static final long serialVersionUID = -1585313931219432516L;

    /**
     * An identity the writer assigns itself.
     */
    public static final SampleIdentity_t AUTO_SAMPLE_IDENTITY =
        new SampleIdentity_t(GUID_t.GUID_AUTO, SequenceNumber_t.AUTO_SEQUENCE_NUMBER);

    /**
     * An unknown identity.
     */
    public static final SampleIdentity_t UNKNOWN_SAMPLE_IDENTITY =
        new SampleIdentity_t(GUID_t.GUID_UNKNOWN, SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN);

    /**
     * The GUID of the writer.
     */
    public final GUID_t writer_guid = new GUID_t();

    /**
     * The sequence number of the sample within that writer.
     */
    public final SequenceNumber_t sequence_number = new SequenceNumber_t();

    /**
     * The unknown identity.
     */
    public SampleIdentity_t() {
        this(GUID_t.GUID_UNKNOWN, SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN);
    }

    public SampleIdentity_t(GUID_t writer_guid, SequenceNumber_t sequence_number) {
        this.writer_guid.copy_from(writer_guid);
        this.sequence_number.copy_from(sequence_number);
    }

    /**
     * A copy of another identity.
     */
    public SampleIdentity_t(SampleIdentity_t other) {
        this(other.writer_guid, other.sequence_number);
    }

    /**
     * Reads this value from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this value in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    public Object copy_from(Object src) {
        SampleIdentity_t other = (SampleIdentity_t) src;
        writer_guid.copy_from(other.writer_guid);
        sequence_number.copy_from(other.sequence_number);
        return this;
    }

    public boolean equals(Object other) {
        return (other instanceof SampleIdentity_t)
            && writer_guid.equals(((SampleIdentity_t) other).writer_guid)
            && sequence_number.equals(((SampleIdentity_t) other).sequence_number);
    }

    public int hashCode() {
        return writer_guid.hashCode() + sequence_number.hashCode();
    }

    public String toString() {
        return "SampleIdentity_t[writer_guid=" + writer_guid
            + ", sequence_number=" + sequence_number + "]";
    }
}
