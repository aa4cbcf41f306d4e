/*
 * Converts a ContentFilterProperty_t to XML children for its four string fields and its expression
 * parameter list, and reads those children back. The string fields are plain text nodes, while the
 * parameter list is handed to whichever converter XStream has registered for its type. Reading
 * does not build a new object: it fills the ContentFilterProperty_t that the caller has put into
 * the unmarshalling context under that class key.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ContentFilterProperty_t;
import com.lornevex.dds.infrastructure.StringSeq;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

public class ContentFilterProperty_tConverter implements Converter {

    /**
     * Reports child elements that unmarshal does not recognise.
     */
    private static final Logger logger = Logger.getLogger(ContentFilterProperty_tConverter.class);

    public final static String CONTENT_FILTER_TOPIC_NAME_ELEMENT = "content_filter_topic_name";
    public final static String RELATED_TOPIC_NAME_ELEMENT = "related_topic_name";
    public final static String FILTER_CLASS_NAME_ELEMENT = "filter_class_name";
    public final static String FILTER_EXPRESSION_ELEMENT = "filter_expression";
    public final static String EXPRESSION_PARAMETERS_ELEMENT = "expression_parameters";

    public boolean canConvert(Class clazz) {
        return clazz.equals(ContentFilterProperty_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        ContentFilterProperty_t contentFilter = (ContentFilterProperty_t) source;

        // Null strings are left out rather than written as empty elements, so on reading those
        // fields keep whatever the context object already held.
        if (contentFilter.content_filter_topic_name != null) {
            writer.startNode(CONTENT_FILTER_TOPIC_NAME_ELEMENT);
            writer.setValue(contentFilter.content_filter_topic_name);
            writer.endNode();
        }

        if (contentFilter.related_topic_name != null) {
            writer.startNode(RELATED_TOPIC_NAME_ELEMENT);
            writer.setValue(contentFilter.related_topic_name);
            writer.endNode();
        }

        if (contentFilter.filter_class_name != null) {
            writer.startNode(FILTER_CLASS_NAME_ELEMENT);
            writer.setValue(contentFilter.filter_class_name);
            writer.endNode();
        }

        if (contentFilter.filter_expression != null) {
            writer.startNode(FILTER_EXPRESSION_ELEMENT);
            writer.setValue(contentFilter.filter_expression);
            writer.endNode();
        }

        // expression_parameters is always written, even when empty, and its content comes from the
        // converter registered for its runtime type.
        writer.startNode(EXPRESSION_PARAMETERS_ELEMENT);
        context.convertAnother(contentFilter.expression_parameters);
        writer.endNode();

    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        // The target comes from the context, not a constructor, so callers must put it there under
        // ContentFilterProperty_t.class before conversion starts.
        ContentFilterProperty_t contentFilter = (ContentFilterProperty_t) context
                .get(ContentFilterProperty_t.class);

        while (reader.hasMoreChildren()) {
            reader.moveDown();
            switch (reader.getNodeName()) {
            case CONTENT_FILTER_TOPIC_NAME_ELEMENT:
                contentFilter.content_filter_topic_name = reader.getValue();
                break;
            case RELATED_TOPIC_NAME_ELEMENT:
                contentFilter.related_topic_name = reader.getValue();
                break;
            case FILTER_CLASS_NAME_ELEMENT:
                contentFilter.filter_class_name = reader.getValue();
                break;
            case FILTER_EXPRESSION_ELEMENT:
                contentFilter.filter_expression = reader.getValue();
                break;
            case EXPRESSION_PARAMETERS_ELEMENT:
                // Cleared first so parameters already in the existing object do not remain beside
                // the parsed ones; the nested conversion is asked for a StringSeq with the content
                // filter as parent.
                contentFilter.expression_parameters.clear();
                contentFilter.expression_parameters.copy_from(context
                        .convertAnother(contentFilter, StringSeq.class));
                break;
            default:
                // Unknown children are logged and skipped, so extra elements do not stop parsing.
                logger.warn("Element not understood : " + reader.getNodeName());
                break;
            }
            reader.moveUp();
        }
        return contentFilter;
    }

}
