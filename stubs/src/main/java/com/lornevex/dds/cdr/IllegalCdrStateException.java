/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

/**
 * A CDR stream cannot go on: a read past the end of the data, a write past the end of the buffer,
 * or bytes that do not encode what is read.
 */
public class IllegalCdrStateException extends RuntimeException {

    static final long serialVersionUID = 1L;

    public IllegalCdrStateException() {
        super();
    }

    public IllegalCdrStateException(String message) {
        super(message);
    }
}
