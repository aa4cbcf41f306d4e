/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.infrastructure.DomainEntity;

/**
 * A named, typed topic of a domain.
 */
public interface Topic extends TopicDescription, DomainEntity {

    public void set_qos(TopicQos qos);

    public void get_qos(TopicQos qos);
}
