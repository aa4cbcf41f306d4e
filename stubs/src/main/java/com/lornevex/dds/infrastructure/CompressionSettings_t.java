/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The compression algorithms a writer offers or a reader accepts.
 */
public final class CompressionSettings_t extends Struct implements Copyable
{
    static final long serialVersionUID = 572209973447448760L;

    /**
     * The bitmask of the compression algorithms.
     */
    public int compression_ids = 0;

    public CompressionSettings_t() {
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
        CompressionSettings_t other = (CompressionSettings_t) src;
        compression_ids = other.compression_ids;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompressionSettings_t)) {
            return false;
        }
        CompressionSettings_t other = (CompressionSettings_t) o;
        return compression_ids == other.compression_ids;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + compression_ids;
        return result;
    }

    public String toString() {
        return "CompressionSettings_t["
            + "compression_ids=" + compression_ids + "]";
    }
}
