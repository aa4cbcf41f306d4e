/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.domain;

import com.lornevex.dds.infrastructure.EntityFactoryQosPolicy;
import com.lornevex.dds.infrastructure.ProfileQosPolicy;
import com.lornevex.dds.infrastructure.Qos;
import com.lornevex.dds.infrastructure.SystemResourceLimitsQosPolicy;

/**
 * QoS policies supported by the DomainParticipantFactory.
 */
public final class DomainParticipantFactoryQos extends Qos
{
    static final long serialVersionUID = 633761632120359561L;

    public final EntityFactoryQosPolicy entity_factory = create_entity_factory_policyI();

    public final SystemResourceLimitsQosPolicy resource_limits = create_system_resource_limits_policyI();

    public final ProfileQosPolicy profile = create_profile_policyI();

    /**
     * A QoS with the default value of every policy.
     */
    public DomainParticipantFactoryQos() {
        super(MEMBER_COUNT);
        add(entity_factory);
        add(resource_limits);
        add(profile);
    }

    /**
     * Must equal the number of add() calls in the constructor.
     */
    private static final int MEMBER_COUNT = 3;
}
