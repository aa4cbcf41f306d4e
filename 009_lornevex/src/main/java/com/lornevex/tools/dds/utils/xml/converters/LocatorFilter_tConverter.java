/*
 * Converts one LocatorFilter_t to and from XML; LocatorFilterSeqConverter calls it once for each
 * element. Marshal always writes a locators child, whose contents come from the converter
 * registered for LocatorSeq, followed by filter_expression only when that field is set. Unmarshal
 * matches children by name and skips unknown ones. It returns a fresh object instead of filling
 * one from the context.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.LocatorFilter_t;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Writes a locator filter's locators and its filter expression (left out when null); reading
 * builds a new LocatorFilter_t.
 */
public class LocatorFilter_tConverter implements Converter {

    public static final String LOCATORS_ELEMENT = "locators";
    public static final String FILTER_EXPRESSION_ELEMENT = "filter_expression";

    public boolean canConvert(Class clazz) {
        return clazz.equals(LocatorFilter_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        LocatorFilter_t locatorFilter = (LocatorFilter_t) source;

        // The locators child is written even for an empty list, so it is always there when the
        // data is read back.
        writer.startNode(LOCATORS_ELEMENT);
        context.convertAnother(locatorFilter.locators);
        writer.endNode();

        if (locatorFilter.filter_expression != null) {
            writer.startNode(FILTER_EXPRESSION_ELEMENT);
            writer.setValue(locatorFilter.filter_expression);
            writer.endNode();
        }
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        // A fresh object is used, so any field whose element is absent keeps the value the
        // LocatorFilter_t constructor gave it.
        LocatorFilter_t locatorFilter = new LocatorFilter_t();

        // Because children are matched by name, locators and filter_expression may appear in
        // either order.
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            if (LOCATORS_ELEMENT.equals(reader.getNodeName())) {
                LocatorSeq locators = (LocatorSeq) context.convertAnother(locatorFilter, LocatorSeq.class);
                // Clearing and then adding all elements fills the filter's existing locators list
                // with the parsed entries, keeping that list object.
                locatorFilter.locators.clear();
                locatorFilter.locators.addAll(locators);
            } else if (FILTER_EXPRESSION_ELEMENT.equals(reader.getNodeName())) {
                locatorFilter.filter_expression = reader.getValue();
            }
            reader.moveUp();
        }

        return locatorFilter;
    }
}
