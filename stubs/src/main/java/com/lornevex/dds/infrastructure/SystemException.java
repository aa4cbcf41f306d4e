/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Base of the unchecked exceptions that the type code API throws (BAD_PARAM, BAD_TYPECODE, ...).
 */
public class SystemException extends RuntimeException {

    static final long serialVersionUID = 1L;

    public SystemException() {
        super();
    }

    public SystemException(String reason) {
        super(reason);
    }
}
