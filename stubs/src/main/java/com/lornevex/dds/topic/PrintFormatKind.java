/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * Output format of DynamicData.to_string and TypeSupportImpl.data_to_string.
 */
public final class PrintFormatKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1L;

    public static final PrintFormatKind DEFAULT_PRINT_FORMAT =
        new PrintFormatKind("DEFAULT_PRINT_FORMAT", 0);
    public static final PrintFormatKind JSON_PRINT_FORMAT =
        new PrintFormatKind("JSON_PRINT_FORMAT", 1);

    /**
     * Converts an ordinal to the enum constant, or null when none has it.
     */
    public static PrintFormatKind valueOf(int ordinal) {
        return (PrintFormatKind) findByOrdinal(PrintFormatKind.class, ordinal);
    }

    protected java.lang.Object readResolve() throws java.io.ObjectStreamException {
        return valueOf(_ordinal);
    }

    private PrintFormatKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
