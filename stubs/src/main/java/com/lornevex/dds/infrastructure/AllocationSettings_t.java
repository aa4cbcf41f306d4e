/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Resource allocation settings: how many items are allocated first, at most, and each time
 * more are needed (-1 doubles the amount each time).
 */
public final class AllocationSettings_t extends Struct implements Copyable
{
    static final long serialVersionUID = 465922506048178443L;

    /**
     * The number of items allocated first.
     */
    public int initial_count = 0;

    /**
     * The largest number of items; -1 is unlimited.
     */
    public int max_count = -1;

    /**
     * The number of items allocated each time more are needed.
     */
    public int incremental_count = -1;

    public AllocationSettings_t() {
    }

    public AllocationSettings_t(int initial_count, int max_count, int incremental_count) {
        this.initial_count = initial_count;
        this.max_count = max_count;
        this.incremental_count = incremental_count;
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
        AllocationSettings_t other = (AllocationSettings_t) src;
        initial_count = other.initial_count;
        max_count = other.max_count;
        incremental_count = other.incremental_count;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllocationSettings_t)) {
            return false;
        }
        AllocationSettings_t other = (AllocationSettings_t) o;
        return initial_count == other.initial_count
            && max_count == other.max_count
            && incremental_count == other.incremental_count;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + initial_count;
        result = 31 * result + max_count;
        result = 31 * result + incremental_count;
        return result;
    }

    public String toString() {
        return "AllocationSettings_t["
            + "initial_count=" + initial_count
            + ", max_count=" + max_count
            + ", incremental_count=" + incremental_count + "]";
    }
}
