/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.domain.DomainParticipant;

/**
 * What readers read from: a topic or a content-filtered topic.
 */
public interface TopicDescription {

    public String get_name();

    public String get_type_name();

    public DomainParticipant get_participant();
}
