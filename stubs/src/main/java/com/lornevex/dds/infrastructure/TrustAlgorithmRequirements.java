/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The algorithms a participant supports and those it requires, as bitmasks.
 */
public final class TrustAlgorithmRequirements extends Struct implements Copyable
{
    static final long serialVersionUID = 1113863998120454397L;

    /**
     * The bitmask of the supported algorithms.
     */
    public int supported_mask = 0;

    /**
     * The bitmask of the required algorithms.
     */
    public int required_mask = 0;

    public TrustAlgorithmRequirements() {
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
        TrustAlgorithmRequirements other = (TrustAlgorithmRequirements) src;
        supported_mask = other.supported_mask;
        required_mask = other.required_mask;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrustAlgorithmRequirements)) {
            return false;
        }
        TrustAlgorithmRequirements other = (TrustAlgorithmRequirements) o;
        return supported_mask == other.supported_mask
            && required_mask == other.required_mask;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + supported_mask;
        result = 31 * result + required_mask;
        return result;
    }

    public String toString() {
        return "TrustAlgorithmRequirements["
            + "supported_mask=" + supported_mask
            + ", required_mask=" + required_mask + "]";
    }
}
