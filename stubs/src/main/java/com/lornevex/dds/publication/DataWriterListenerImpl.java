/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.EntityImpl;

/**
 * The listener of a writer and the mask of the statuses it is called for.
 */
public class DataWriterListenerImpl extends EntityImpl.ListenerImpl {

    public DataWriterListenerImpl(DataWriterListener listener, int mask, long native_writer) {
        super(listener, mask);
    }
}
