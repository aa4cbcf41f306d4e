/*
 * Converts a topic-data policy to XML as at most one value child whose text comes from
 * ConverterUtils.byteSeqToString, and reads it back into the policy instance the caller stored in
 * the unmarshalling context.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.TopicDataQosPolicy;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Converter for TopicDataQosPolicy that only handles the actual topic data value.
 */
public class TopicDataQosPolicyConverter implements Converter {

    public TopicDataQosPolicyConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(TopicDataQosPolicy.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        TopicDataQosPolicy topicData = (TopicDataQosPolicy)source;

        // An empty byte sequence writes no child at all, which unmarshal handles by leaving the
        // stored value untouched.
        if (topicData.value.size() > 0) {
            writer.startNode("value");
            writer.setValue(
                    ConverterUtils.byteSeqToString(topicData.value));
            writer.endNode();
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        // The policy is filled in place, so the context must already hold a TopicDataQosPolicy
        // under this class key.
        TopicDataQosPolicy topicData = (TopicDataQosPolicy)context.get(
                TopicDataQosPolicy.class);

        if (reader.hasMoreChildren()) {
            reader.moveDown();
            // The child's name is not checked; its text is decoded and copied into the existing
            // sequence.
            topicData.value.copy_from(
                    ConverterUtils.byteSeqFromString(reader.getValue()));
            reader.moveUp();
        }

        return topicData;
    }

    public static final String TOPIC_DATA_ELEMENT = "topic_data";

}
