/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.NativeObject;

/**
 * A writer with a native peer: the element type of {@link DataWriterSeq}.
 */
public interface NativeDataWriter extends NativeObject {
}
