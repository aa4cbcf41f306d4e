/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.EntityFactoryQosPolicy;
import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.infrastructure.Qos;

/**
 * QoS policies supported by a Subscriber.
 */
public final class SubscriberQos extends Qos
{
    static final long serialVersionUID = 1015948932589808878L;

    public final PresentationQosPolicy presentation = create_presentation_policyI();

    public final PartitionQosPolicy partition = create_partition_policyI();

    public final GroupDataQosPolicy group_data = create_group_data_policyI();

    public final EntityFactoryQosPolicy entity_factory = create_entity_factory_policyI();

    /**
     * A QoS with the default value of every policy.
     */
    public SubscriberQos() {
        super(MEMBER_COUNT);
        add(presentation);
        add(partition);
        add(group_data);
        add(entity_factory);
    }

    /**
     * Must equal the number of add() calls in the constructor.
     */
    private static final int MEMBER_COUNT = 4;
}
