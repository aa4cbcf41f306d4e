/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.typecode;

import java.io.Serializable;

/**
 * An enumerator of an {@code Enum}: its name and its value.
 */
public class EnumMember implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name of this enumerator.
     */
    public String name;

    /**
     * The value of this enumerator.
     */
    public int ordinal;

    /**
     * Constructs an <code>EnumMember</code>.
     * @param name {@code name} of this enumerator.
     * @param ordinal value of this enumerator.
     */
    public EnumMember(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
}
