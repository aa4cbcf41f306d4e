/*
 * Converts a Locator_t to child elements and back. Marshal always writes kind, port and address,
 * in that order, and adds encapsulations after them only when the list is not empty. Unmarshal
 * starts from a new Locator_t and dispatches on each child's name, so children may come in any
 * order. A field whose element is missing keeps the value the new locator was built with.
 * Integer.parseInt and Short.parseShort throw NumberFormatException on text that is not a number
 * in range.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.Locator_t;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Writes a locator's kind, port, address (comma-separated hex bytes) and encapsulations
 * (comma-separated decimal ids, left out when there are none); reading builds a new Locator_t.
 */
public class Locator_tConverter implements Converter {

    /**
     * Used only to warn about child elements unmarshal does not recognise.
     */
    private static final Logger logger = Logger.getLogger(Locator_tConverter.class);

    public static final String KIND_ELEMENT = "kind";
    public static final String PORT_ELEMENT = "port";
    public static final String ADDRESS_ELEMENT = "address";
    public static final String ENCAPSULATIONS_ELEMENT = "encapsulations";

    public boolean canConvert(Class clazz) {
        return clazz.equals(Locator_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        Locator_t locator = (Locator_t) source;

        writer.startNode(KIND_ELEMENT);
        writer.setValue(String.valueOf(locator.kind));
        writer.endNode();

        writer.startNode(PORT_ELEMENT);
        writer.setValue(String.valueOf(locator.port));
        writer.endNode();

        writer.startNode(ADDRESS_ELEMENT);
        // The address text comes from ConverterUtils, and unmarshal turns it back into bytes with
        // ConverterUtils.byteArrayFromString.
        writer.setValue(ConverterUtils.byteArrayToString(locator.address));
        writer.endNode();

        // An empty list writes no element. Reading then leaves the new locator's list as
        // constructed.
        if (locator.encapsulations.size() > 0) {
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < locator.encapsulations.size(); i++) {
                if (i > 0) {
                    // Encapsulations 1 and 2 are written as "1, 2". The comma and space match the
                    // tokenizer delimiters used in unmarshal.
                    buffer.append(", ");
                }
                buffer.append(locator.encapsulations.getShort(i));
            }
            writer.startNode(ENCAPSULATIONS_ELEMENT);
            writer.setValue(buffer.toString());
            writer.endNode();
        }
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        Locator_t locator = new Locator_t();

        while (reader.hasMoreChildren()) {
            reader.moveDown();
            switch (reader.getNodeName()) {
            case KIND_ELEMENT:
                locator.kind = Integer.parseInt(reader.getValue());
                break;
            case PORT_ELEMENT:
                locator.port = Integer.parseInt(reader.getValue());
                break;
            case ADDRESS_ELEMENT:
                byte[] address = ConverterUtils.byteArrayFromString(reader.getValue());
                // The new locator's address array has a fixed length, and the parsed bytes must
                // fill it exactly. Any other count throws XStreamException naming both counts.
                if (address.length != locator.address.length) {
                    throw new XStreamException("Error parsing, expected "
                            + locator.address.length + " address bytes but got " + address.length);
                }
                // The bytes are copied into the array the locator already holds; the field is not
                // reassigned.
                System.arraycopy(address, 0, locator.address, 0, address.length);
                break;
            case ENCAPSULATIONS_ELEMENT:
                // StringTokenizer treats comma and space each as a delimiter and skips empty
                // tokens. So "1, 2", "1,2" and "1 2" all give 1 and 2.
                StringTokenizer tokenizer = new StringTokenizer(reader.getValue(), ", ");
                while (tokenizer.hasMoreTokens()) {
                    // Values are appended, so a second encapsulations element adds to the list
                    // instead of replacing it.
                    locator.encapsulations.addShort(Short.parseShort(tokenizer.nextToken()));
                }
                break;
            default:
                // Unknown children are only logged. The moveUp below still runs, so reading
                // carries on with the next sibling.
                logger.warn("Element not recognized : " + reader.getNodeName());
            }
            reader.moveUp();
        }

        return locator;
    }
}
