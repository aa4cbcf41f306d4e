/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * A type whose instances can be deep-copied from another instance of the same type.
 */
public interface Copyable {

    /**
     * Copies the contents of src into this object.
     *
     * @param src the object to copy from, of the same type as this one
     * @return this object (or, for immutable values, src itself)
     */
    Object copy_from(Object src);
}
