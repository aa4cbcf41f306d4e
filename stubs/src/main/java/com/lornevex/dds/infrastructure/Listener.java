/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Base of every entity listener.
 */
public interface Listener {
}
