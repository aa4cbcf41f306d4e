/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Information about the coherent set a sample belongs to.
 */
public final class CoherentSetInfo_t extends Struct implements Copyable
{
    static final long serialVersionUID = 193351652156362671L;

    /**
     * The GUID of the publisher of the set.
     */
    public final GUID_t group_guid = new GUID_t();

    /**
     * The sequence number of the set within its writer.
     */
    public final SequenceNumber_t coherent_set_sequence_number = new SequenceNumber_t();

    /**
     * The sequence number of the set within its publisher.
     */
    public final SequenceNumber_t group_coherent_set_sequence_number = new SequenceNumber_t();

    /**
     * Whether samples of the set were lost.
     */
    public boolean incomplete_coherent_set = false;

    public CoherentSetInfo_t() {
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
        CoherentSetInfo_t other = (CoherentSetInfo_t) src;
        group_guid.copy_from(other.group_guid);
        coherent_set_sequence_number.copy_from(other.coherent_set_sequence_number);
        group_coherent_set_sequence_number.copy_from(other.group_coherent_set_sequence_number);
        incomplete_coherent_set = other.incomplete_coherent_set;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoherentSetInfo_t)) {
            return false;
        }
        CoherentSetInfo_t other = (CoherentSetInfo_t) o;
        return group_guid.equals(other.group_guid)
            && coherent_set_sequence_number.equals(other.coherent_set_sequence_number)
            && group_coherent_set_sequence_number.equals(other.group_coherent_set_sequence_number)
            && incomplete_coherent_set == other.incomplete_coherent_set;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + group_guid.hashCode();
        result = 31 * result + coherent_set_sequence_number.hashCode();
        result = 31 * result + group_coherent_set_sequence_number.hashCode();
        result = 31 * result + (incomplete_coherent_set ? 1 : 0);
        return result;
    }

    public String toString() {
        return "CoherentSetInfo_t["
            + "group_guid=" + group_guid
            + ", coherent_set_sequence_number=" + coherent_set_sequence_number
            + ", group_coherent_set_sequence_number=" + group_coherent_set_sequence_number
            + ", incomplete_coherent_set=" + incomplete_coherent_set + "]";
    }
}
