/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.infrastructure;

/**
 * Base of the request-reply objects that hold entities: close() releases them, and an object
 * that is garbage collected without being closed is closed then.
 */
public abstract class CloseableFinalizer implements AutoCloseable {

    /**
     * Releases what the object holds; calling it again does nothing.
     */
    public abstract void close();

    @SuppressWarnings("removal")
    protected void finalize() throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }
}
