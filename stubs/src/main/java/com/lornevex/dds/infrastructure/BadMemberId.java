/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * No member has the given id, or the id is already taken.
 */
public class BadMemberId extends UserException {

    static final long serialVersionUID = 1L;

    public BadMemberId() {
        super();
    }

    public BadMemberId(String reason) {
        super(reason);
    }
}
