/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils;

import java.text.DecimalFormat;

/**
 * Number formatting for display.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Formats with grouping and at most three fraction digits, e.g. 1234.5678 gives "1,234.568".
     */
    public static String format(double number) {
        // DecimalFormat is not thread safe, so each call makes its own.
        return new DecimalFormat("#,##0.###").format(number);
    }
}
