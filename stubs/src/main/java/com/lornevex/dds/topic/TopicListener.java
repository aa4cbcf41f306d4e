/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.infrastructure.Listener;

/**
 * Called by a topic when one of its statuses changes.
 */
public interface TopicListener extends Listener {

    public void on_inconsistent_topic(Topic topic, InconsistentTopicStatus status);
}
