/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * A type code is malformed, for example a serialized one that cannot be read back.
 */
public class BAD_TYPECODE extends SystemException {

    static final long serialVersionUID = 1L;

    public BAD_TYPECODE() {
        super();
    }

    public BAD_TYPECODE(String reason) {
        super(reason);
    }
}
