/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

/**
 * Listener of a publisher: the callbacks of its writers that their own listeners do not take.
 */
public interface PublisherListener extends DataWriterListener {
}
