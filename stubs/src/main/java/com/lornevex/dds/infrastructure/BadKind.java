/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The operation does not apply to the kind of the type code.
 */
public class BadKind extends UserException {

    static final long serialVersionUID = 1L;

    public BadKind() {
        super();
    }

    public BadKind(String reason) {
        super(reason);
    }
}
