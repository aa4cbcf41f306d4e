/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.EntityImpl;

/**
 * The listener of a writer and the mask of the statuses it is called for.
 */
public class DataWriterListenerImpl extends EntityImpl.ListenerImpl {

    private final long _nativeWriter;

    public DataWriterListenerImpl(DataWriterListener listener, int mask, long native_writer) {
        super(listener, mask);
        _nativeWriter = native_writer;
    }

    /**
     * @return the native pointer of the writer
     */
    public final long get_native_writerI() {
        return _nativeWriter;
    }
}
