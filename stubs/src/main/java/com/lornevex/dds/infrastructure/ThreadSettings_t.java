/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The settings of a thread the middleware creates.
 */
public final class ThreadSettings_t extends Struct implements Copyable
{
    static final long serialVersionUID = 344151061235872167L;

    /**
     * The options of the thread, as a mask (1 floating point, 2 stdio, 8 real-time priority,
     * 0x10 priority enforce, 0x20 asynchronous cancel); 0 is the default.
     */
    public int mask = 0;

    /**
     * The priority; -9999999 is the default priority of the platform.
     */
    public int priority = -9999999;

    /**
     * The stack size in bytes; -1 is the default size of the platform.
     */
    public int stack_size = -1;

    public ThreadSettings_t() {
    }

    /**
     * Checks these settings before a policy that holds them is applied. This stand-in creates no
     * thread from them, so any value is consistent.
     */
    protected void check_consistentI() {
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
        ThreadSettings_t other = (ThreadSettings_t) src;
        mask = other.mask;
        priority = other.priority;
        stack_size = other.stack_size;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadSettings_t)) {
            return false;
        }
        ThreadSettings_t other = (ThreadSettings_t) o;
        return mask == other.mask
            && priority == other.priority
            && stack_size == other.stack_size;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + mask;
        result = 31 * result + priority;
        result = 31 * result + stack_size;
        return result;
    }

    public String toString() {
        return "ThreadSettings_t["
            + "mask=" + mask
            + ", priority=" + priority
            + ", stack_size=" + stack_size + "]";
    }
}
