/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.typeobject;

import java.io.Serializable;

/**
 * Identifies a type: a primitive by its kind, a constructed type by a 64-bit hash of its
 * definition (two types have the same id when their definitions are equivalent).
 */
public class TypeId implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The kind of the type (the TCKind value), which says which of the ids below is set. */
    public short _d = 0;

    /** Hash of the definition of a constructed type, 0 for a primitive. */
    public long constructed_type_id = 0;

    /** Kind of a primitive type, 0 for a constructed one. */
    public short primitive_type_id = 0;

    public TypeId() {
    }

    public boolean equals(Object o) {
        if (!(o instanceof TypeId)) {
            return false;
        }
        TypeId other = (TypeId) o;
        return _d == other._d && constructed_type_id == other.constructed_type_id
            && primitive_type_id == other.primitive_type_id;
    }

    public int hashCode() {
        return (int) (constructed_type_id ^ (constructed_type_id >>> 32)) + 31 * _d
            + primitive_type_id;
    }

    /**
     * Returns the id in hexadecimal: the constructed type's hash, or the primitive's kind.
     */
    public String toString() {
        if (constructed_type_id != 0) {
            return String.format("0x%016x", constructed_type_id);
        }
        return "0x" + Integer.toHexString(primitive_type_id & 0xFFFF);
    }
}
