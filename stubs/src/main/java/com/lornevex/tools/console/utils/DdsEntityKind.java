/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils;

/**
 * Kinds of DDS entities.
 */
public enum DdsEntityKind {
    DOMAIN_PARTICIPANT,
    TOPIC,
    PUBLISHER,
    SUBSCRIBER,
    DATA_WRITER,
    DATA_READER
}
