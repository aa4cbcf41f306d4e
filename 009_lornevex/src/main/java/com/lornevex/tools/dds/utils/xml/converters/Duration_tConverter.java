/*
 * Writes a Duration_t as sec and nanosec children and reads them into a freshly created
 * Duration_t, mapping Integer.MAX_VALUE in either field to a symbolic name. This converter ignores
 * the context. Callers such as the QoS converters copy the returned object into their own field.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.Duration_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS Duration_t structure
 */
public class Duration_tConverter implements Converter {

    public static final String SEC_ELEMENT = "sec"; //$NON-NLS-1$

    public static final String NANOSEC_ELEMENT = "nanosec"; //$NON-NLS-1$

    public static final String DURATION_INFINITE_SEC_VALUE = "DURATION_INFINITE_SEC"; //$NON-NLS-1$

    public static final String DURATION_INFINITE_NSEC_VALUE = "DURATION_INFINITE_NSEC"; //$NON-NLS-1$

    @Override
    public boolean canConvert(final Class type) {
        return type.equals(Duration_t.class);
    }

    @Override
    public void marshal(
            final Object source,
            final HierarchicalStreamWriter writer,
            final MarshallingContext context) {

        // Cast the object
        final Duration_t duration = (Duration_t) source;

        // Add sec
        writer.startNode(SEC_ELEMENT);
        // Each field is checked on its own. For example, sec 2147483647 with nanosec 0 writes
        // "DURATION_INFINITE_SEC" and "0".
        if (duration.sec == Integer.MAX_VALUE) {
            writer.setValue(DURATION_INFINITE_SEC_VALUE);
        } else {
            writer.setValue(String.valueOf(duration.sec));
        }
        writer.endNode();

        // Add nanosec
        writer.startNode(NANOSEC_ELEMENT);
        if (duration.nanosec == Integer.MAX_VALUE) {
            writer.setValue(DURATION_INFINITE_NSEC_VALUE);
        } else {
            writer.setValue(String.valueOf(duration.nanosec));
        }
        writer.endNode();

    }

    @Override
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        final Duration_t duration = new Duration_t();

        // Read sec
        reader.moveDown();
        // Numeric text is tried first, so both "2147483647" and "duration_infinite_sec" give
        // Integer.MAX_VALUE; the second works because the text is upper-cased before comparing.
        // Any other non-number, such as "forever", rethrows the NumberFormatException.
        try {
            duration.sec = Integer.parseInt(reader.getValue());
        } catch (final NumberFormatException nfe) {
            // Let's see if it's DURATION_INFINITE_SEC
            if (reader.getValue().toUpperCase().equals(DURATION_INFINITE_SEC_VALUE)) {
                duration.sec = Integer.MAX_VALUE;
            } else {
                // No, it wasn't an integer or DURATION_INFINITE_SEC, rethrow the
                // NumberFormatException
                throw nfe;
            }
        }
        reader.moveUp();

        // Read nanosec
        reader.moveDown();
        // Same two-step parse as sec, against the nanosecond name. The sec and nanosec children
        // are read by position, sec first.
        try {
            duration.nanosec = Integer.parseInt(reader.getValue());
        } catch (final NumberFormatException nfe) {
            // Let's see if it's DURATION_INFINITE_NSEC
            if (reader.getValue().toUpperCase().equals(DURATION_INFINITE_NSEC_VALUE)) {
                duration.nanosec = Integer.MAX_VALUE;
            } else {
                // No, it wasn't an integer or DURATION_INFINITE_NSEC, rethrow the
                // NumberFormatException
                throw nfe;
            }
        }
        reader.moveUp();

        return duration;
    }

}
