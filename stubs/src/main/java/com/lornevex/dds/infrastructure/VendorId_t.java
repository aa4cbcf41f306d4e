/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.util.Arrays;

/**
 * The RTPS id of the vendor of a participant: two bytes.
 */
public final class VendorId_t extends Struct implements Copyable
{
    static final long serialVersionUID = 770231044954064177L;

    /**
     * The two bytes of the vendor id.
     */
    public final byte[] vendorId = new byte[2];

    public VendorId_t() {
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
        VendorId_t other = (VendorId_t) src;
        System.arraycopy(other.vendorId, 0, vendorId, 0, vendorId.length);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VendorId_t)) {
            return false;
        }
        VendorId_t other = (VendorId_t) o;
        return Arrays.equals(vendorId, other.vendorId);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + Arrays.hashCode(vendorId);
        return result;
    }

    public String toString() {
        return "VendorId_t["
            + "vendorId=" + Arrays.toString(vendorId) + "]";
    }
}
