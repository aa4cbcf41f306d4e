/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.topic.TopicDescription;

/**
 * Makes the topic of a request-reply endpoint.
 */
abstract class TopicBuilder {

    /**
     * @return the topic (or content-filtered topic) the endpoint uses
     */
    public abstract TopicDescription createTopic(EntityParams params, String typeName);

    public static String createRequestTopicNameFromServiceName(String serviceName) {
        return serviceName + "Request";
    }

    public static String createReplyTopicNameFromServiceName(String serviceName) {
        return serviceName + "Reply";
    }

    /**
     * @param mustExist when true, the topic is only looked up
     * @return the participant's topic of that name, made with the default QoS if it has none
     */
    protected TopicDescription getOrCreateTopic(DomainParticipant participant, String topicName,
            String typeName, boolean mustExist) {
        TopicDescription topic = participant.lookup_topicdescription(topicName);
        if (topic == null) {
            if (mustExist) {
                throw new RETCODE_PRECONDITION_NOT_MET("no topic " + topicName);
            }
            topic = participant.create_topic(topicName, typeName,
                DomainParticipant.TOPIC_QOS_DEFAULT, null, 0);
        }
        return topic;
    }
}
