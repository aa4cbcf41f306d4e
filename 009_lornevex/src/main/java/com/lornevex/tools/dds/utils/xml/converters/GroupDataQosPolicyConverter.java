/*
 * Converts the group data of a GroupDataQosPolicy to and from XML. The byte sequence becomes the
 * text of one value child through ConverterUtils. Reading writes the bytes back into a policy
 * object that the caller placed in the unmarshalling context. An empty sequence and a missing
 * value child mean the same thing, so an empty sequence stays empty after a round trip.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Converter for GroupDataQosPolicy that only handles the group data value, as hex bytes.
 */
public class GroupDataQosPolicyConverter implements Converter {

    public static final String GROUP_DATA_ELEMENT = "group_data";

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(GroupDataQosPolicy.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        GroupDataQosPolicy groupData = (GroupDataQosPolicy) source;

        // An empty byte sequence writes no child.
        if (groupData.value.size() > 0) {
            writer.startNode(ConverterUtils.VALUE_ELEMENT);
            writer.setValue(ConverterUtils.byteSeqToString(groupData.value));
            writer.endNode();
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        // The caller's own policy object is filled and returned, so the caller keeps the same
        // instance.
        GroupDataQosPolicy groupData = (GroupDataQosPolicy) context.get(
                GroupDataQosPolicy.class);

        // Clearing first means a missing value child leaves an empty sequence, not the bytes the
        // reused policy held before.
        groupData.value.clear();
        if (reader.hasMoreChildren()) {
            reader.moveDown();
            groupData.value.copy_from(
                    ConverterUtils.byteSeqFromString(reader.getValue()));
            reader.moveUp();
        }

        return groupData;
    }
}
