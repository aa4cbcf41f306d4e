/*
 * Converts a user-data policy to XML as one value child holding the bytes as text from
 * ConverterUtils, and reads it back into the policy instance the caller stored in the context.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class UserDataQosPolicyConverter implements Converter {

    public UserDataQosPolicyConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(UserDataQosPolicy.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        UserDataQosPolicy userData = (UserDataQosPolicy)source;

        // Unlike the topic-data converter, the value child is written even when the sequence is
        // empty.
        writer.startNode("value");
        writer.setValue(
                ConverterUtils.byteSeqToString(userData.value));
        writer.endNode();
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        UserDataQosPolicy userData = (UserDataQosPolicy)context.get(
                UserDataQosPolicy.class);

        // The first child is read without checking that it exists or what it is named, so the
        // element must contain the value child that marshal always writes.
        reader.moveDown();
        userData.value.copy_from(
                ConverterUtils.byteSeqFromString(reader.getValue()));
        reader.moveUp();

        return userData;
    }

    public static final String USER_DATA_ELEMENT = "user_data";

}
