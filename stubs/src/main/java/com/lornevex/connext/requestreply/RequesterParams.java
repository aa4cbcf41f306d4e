/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.publication.DataWriterQos;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.DataReaderQos;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.topic.TypeSupport;

/**
 * The parameters of a {@link Requester}: it writes requests of requestType and reads replies
 * of replyType. The topics are named after the service ("Request" and "Reply" appended) unless
 * named explicitly.
 */
public class RequesterParams extends EntityParams {

    public RequesterParams(DomainParticipant participant, TypeSupport requestType,
            TypeSupport replyType) {
        super(participant, requestType, replyType);
    }

    public RequesterParams setServiceName(String serviceName) {
        setServiceNameI(serviceName);
        return this;
    }

    public RequesterParams setRequestTopicName(String requestTopicName) {
        setRequestTopicNameI(requestTopicName);
        return this;
    }

    public RequesterParams setReplyTopicName(String replyTopicName) {
        setReplyTopicNameI(replyTopicName);
        return this;
    }

    public RequesterParams setQosProfile(String qosLibraryName, String qosProfileName) {
        setQosProfileI(qosLibraryName, qosProfileName);
        return this;
    }

    public RequesterParams setDataWriterQos(DataWriterQos qos) {
        setQosI(qos, getDataReaderQos());
        return this;
    }

    public RequesterParams setDataReaderQos(DataReaderQos qos) {
        setQosI(getDataWriterQos(), qos);
        return this;
    }

    public RequesterParams setPublisher(Publisher publisher) {
        setPublisherI(publisher);
        return this;
    }

    public RequesterParams setSubscriber(Subscriber subscriber) {
        setSubscriberI(subscriber);
        return this;
    }
}
