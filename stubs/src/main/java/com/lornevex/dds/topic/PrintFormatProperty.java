/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * How a sample is printed to a string.
 */
public class PrintFormatProperty {

    /** The output format. */
    public PrintFormatKind kind = PrintFormatKind.DEFAULT_PRINT_FORMAT;

    /** One member per line, indented by nesting (true) or everything on one line (false). */
    public boolean pretty_print = true;

    public PrintFormatProperty() {
    }
}
