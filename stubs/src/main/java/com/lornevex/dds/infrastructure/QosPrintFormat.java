/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * How a QoS is printed by its <code>toString(QosPrintFormat)</code>. The stand-in prints every
 * QoS one way, so the format holds no option.
 */
public final class QosPrintFormat extends Struct
{
    static final long serialVersionUID = -6005713001659826322L;

    public QosPrintFormat() {
    }

    /**
     * Borrows a native print format: in this stand-in, a scratchpad of {@link EntityImpl}.
     * Every call must be paired with {@link #return_scratchpad_qos_print_formatI(long)}.
     *
     * @return the scratchpad
     */
    public static long get_scratchpad_qos_print_formatI() {
        return EntityImpl.create_scratchpadI();
    }

    /**
     * Gives back a print format borrowed with {@link #get_scratchpad_qos_print_formatI()}.
     *
     * @param native_format the scratchpad
     */
    public static void return_scratchpad_qos_print_formatI(long native_format) {
        EntityImpl.delete_scratchpadI(native_format);
    }

    /**
     * Reads this format from the one kept in a scratchpad; there is no option to read.
     */
    protected void pull_from_nativeI(long native_format) {
    }

    /**
     * Keeps a copy of this format in a scratchpad.
     */
    public void push_to_nativeI(long native_format) {
        EntityImpl.set_scratchpad_valueI(native_format, new QosPrintFormat());
    }
}
