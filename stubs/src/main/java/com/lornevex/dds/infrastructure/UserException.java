/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Base of the checked exceptions that the type code API throws (BadKind, Bounds, ...).
 */
public class UserException extends Exception {

    static final long serialVersionUID = 1L;

    public UserException() {
        super();
    }

    public UserException(String reason) {
        super(reason);
    }
}
