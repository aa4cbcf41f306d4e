/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * An index or a length is out of range.
 */
public class Bounds extends UserException {

    static final long serialVersionUID = 1L;

    public Bounds() {
        super();
    }

    public Bounds(String reason) {
        super(reason);
    }
}
