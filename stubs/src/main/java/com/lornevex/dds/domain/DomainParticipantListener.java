/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.domain;

import com.lornevex.dds.publication.PublisherListener;
import com.lornevex.dds.subscription.SubscriberListener;
import com.lornevex.dds.topic.TopicListener;

/**
 * Listener of a participant: the callbacks of its topics, writers and readers that their own
 * listeners do not take.
 */
public interface DomainParticipantListener extends TopicListener, PublisherListener,
        SubscriberListener {
}
