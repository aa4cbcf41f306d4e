/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * An argument is not valid.
 */
public class BAD_PARAM extends SystemException {

    static final long serialVersionUID = 1L;

    public BAD_PARAM() {
        super();
    }

    public BAD_PARAM(String reason) {
        super(reason);
    }
}
