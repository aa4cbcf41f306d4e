/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * Marks a type support: the object that registers a data type with a participant and serializes
 * its samples (see TypeSupportImpl).
 */
public interface TypeSupport {
}
