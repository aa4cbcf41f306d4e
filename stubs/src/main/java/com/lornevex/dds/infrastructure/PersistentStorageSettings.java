/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Where a durable writer or reader keeps its data. This stand-in keeps no data on disk,
 * so the settings hold no value.
 */
public final class PersistentStorageSettings extends Struct implements Copyable
{
    static final long serialVersionUID = 670420675139706745L;

    public PersistentStorageSettings() {
    }

    /**
     * Reads these settings from a scratchpad of {@link EntityImpl}; there is no value to read.
     */
    public void pull_from_nativeI(long native_peer) {
    }

    /**
     * Keeps a copy of these settings in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, new PersistentStorageSettings());
    }

    /**
     * There is no value to copy.
     */
    public Object copy_from(Object src) {
        return this;
    }

    public boolean equals(Object o) {
        return o instanceof PersistentStorageSettings;
    }

    public int hashCode() {
        return PersistentStorageSettings.class.getName().hashCode();
    }

    public String toString() {
        return "PersistentStorageSettings[]";
    }
}
