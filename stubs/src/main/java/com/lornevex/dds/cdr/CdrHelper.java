/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

import com.lornevex.dds.util.Sequence;

/**
 * Helpers of the generated type code: printing and sequence bounds.
 */
public final class CdrHelper {

    /** What one level of indentation prints. */
    private static final String INDENT = "   ";

    private CdrHelper() {
    }

    /**
     * Appends indent levels of indentation to buffer.
     */
    public static void printIndent(StringBuffer buffer, int indent) {
        for (int i = 0; i < indent; i++) {
            buffer.append(INDENT);
        }
    }

    /**
     * Throws IllegalCdrStateException when seq holds more than maximum elements.
     */
    public static void checkSequenceMaximum(Sequence seq, int maximum) {
        if (seq.size() > maximum) {
            throw new IllegalCdrStateException("sequence of " + seq.size()
                                               + " elements exceeds its bound " + maximum);
        }
    }
}
