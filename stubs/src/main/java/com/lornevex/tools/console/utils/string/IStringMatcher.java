/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils.string;

/**
 * Decides whether a string matches a pattern; what a pattern means is up to the implementation.
 */
public interface IStringMatcher {

    boolean match(String string, String pattern);
}
