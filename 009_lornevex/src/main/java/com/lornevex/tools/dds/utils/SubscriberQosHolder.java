/*
 * Gathers the subscriber-level group data, partition and presentation policies from a
 * subscription's builtin topic data into one object whose fields are fixed once the constructor
 * runs.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;

/**
 * Holds Quality of Service (QoS) policies for a Subscriber
 *
 */
public class SubscriberQosHolder {
    public final GroupDataQosPolicy group_data;
    public final PartitionQosPolicy partition;
    public final PresentationQosPolicy presentation;

    /**
     * Stores references to subData's policy objects rather than copies, so changes made inside
     * those objects later show through here; a null subData throws NullPointerException.
     */
    public SubscriberQosHolder(SubscriptionBuiltinTopicData subData) {
        group_data = subData.group_data;
        partition = subData.partition;
        presentation = subData.presentation;
    }

}
