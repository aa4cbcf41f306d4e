/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * No member has the given name, or the name is already taken.
 */
public class BadMemberName extends UserException {

    static final long serialVersionUID = 1L;

    public BadMemberName() {
        super();
    }

    public BadMemberName(String reason) {
        super(reason);
    }
}
