/*
 * Keeps the group data, partition and presentation policy objects taken from a
 * PublicationBuiltinTopicData; only references are assigned, so later changes to those objects
 * show through here.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;

public class PublisherQosHolder {
    public final GroupDataQosPolicy group_data;
    public final PartitionQosPolicy partition;
    public final PresentationQosPolicy presentation;

    public PublisherQosHolder(PublicationBuiltinTopicData pubData) {
        group_data = pubData.group_data;
        partition = pubData.partition;
        presentation = pubData.presentation;
    }
}
