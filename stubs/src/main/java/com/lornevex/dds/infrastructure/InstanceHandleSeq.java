/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.ArraySequence;

/**
 * Declares IDL sequence&lt;InstanceHandle_t&gt;.
 */
public final class InstanceHandleSeq extends ArraySequence implements Copyable
{
    static final long serialVersionUID = 222700353582279487L;

    public InstanceHandleSeq() {
        super(InstanceHandle_t.class);
    }

    /**
     * Reads this sequence from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this sequence in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    /**
     * Makes this sequence a deep copy of another sequence of InstanceHandle_t.
     */
    public Object copy_from(Object src) {
        java.util.List other = (java.util.List) src;
        clear();
        if (getMaximum() < other.size()) {
            setMaximum(other.size());
        }
        for (Object element : other) {
            add(element == null ? null : new InstanceHandle_t((InstanceHandle_t) element));
        }
        return this;
    }
}
