/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.EntityImpl;
import com.lornevex.dds.infrastructure.NativeStructMixin;
import com.lornevex.dds.infrastructure.Struct;

import java.util.Arrays;

/**
 * The key of a builtin topic sample: four 32-bit integers that identify the entity.
 */
public final class BuiltinTopicKey_t extends Struct implements Copyable
{
    static final long serialVersionUID = 542107653318044959L;

    /**
     * The four integers of the key.
     */
    public final int[] value = new int[4];

    public BuiltinTopicKey_t() {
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
        BuiltinTopicKey_t other = (BuiltinTopicKey_t) src;
        System.arraycopy(other.value, 0, value, 0, value.length);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuiltinTopicKey_t)) {
            return false;
        }
        BuiltinTopicKey_t other = (BuiltinTopicKey_t) o;
        return Arrays.equals(value, other.value);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Arrays.hashCode(value);
        return result;
    }

    public String toString() {
        return "BuiltinTopicKey_t["
            + "value=" + Arrays.toString(value) + "]";
    }
}
