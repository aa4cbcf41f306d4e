/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.topic.TypeSupport;

/**
 * The parameters of a {@link Requester}: it writes requests of requestType and reads replies
 * of replyType, on topics named after the service ("Request" and "Reply" appended).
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
}
