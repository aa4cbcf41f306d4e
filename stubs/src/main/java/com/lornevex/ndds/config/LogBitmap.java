/* Stand-in for the middleware's Java binding (com.lornevex.ndds.config.LogBitmap): not the
 * middleware. Only the members that the project's files call. */
package com.lornevex.ndds.config;

/**
 * Parses the bitmaps of the module loggers' system properties.
 */
final class LogBitmap {

    private LogBitmap() {
    }

    /**
     * Parses a bitmap given as a number: decimal, or hexadecimal with a "0x" prefix.
     *
     * @param value the text of the property
     * @param is_verbosity when true, a {@link LogVerbosity} name (e.g. "WARNING") is accepted too
     *        and gives that verbosity's mask
     * @return the bitmap
     * @exception IllegalArgumentException if the text is neither
     */
    static int parse(String value, boolean is_verbosity) {
        String text = value.trim();
        try {
            return (int) Long.decode(text).longValue();
        } catch (NumberFormatException nfe) {
            LogVerbosity verbosity = is_verbosity ? LogVerbosity.valueOf(text) : null;
            if (verbosity == null) {
                throw new IllegalArgumentException("bad bitmap: " + value);
            }
            return verbosity.ordinal();
        }
    }
}
