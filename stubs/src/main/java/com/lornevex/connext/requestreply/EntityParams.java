/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.publication.DataWriterQos;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.DataReaderQos;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.topic.TypeSupport;

/**
 * What a request-reply endpoint is made of: its participant, the types it writes and reads,
 * the service or topic names, and optionally its publisher, subscriber and QoS.
 */
public abstract class EntityParams {

    private final DomainParticipant participant;

    private final TypeSupport writerTypeSupport;

    private final TypeSupport readerTypeSupport;

    private String serviceName;

    private String requestTopicName;

    private String replyTopicName;

    private String qosLibraryName;

    private String qosProfileName;

    private DataWriterQos dataWriterQos;

    private DataReaderQos dataReaderQos;

    private Publisher publisher;

    private Subscriber subscriber;

    protected EntityParams(DomainParticipant participant, TypeSupport writerTypeSupport,
            TypeSupport readerTypeSupport) {
        this.participant = participant;
        this.writerTypeSupport = writerTypeSupport;
        this.readerTypeSupport = readerTypeSupport;
    }

    /**
     * @throws RETCODE_BAD_PARAMETER when the participant or a type is missing, or neither a
     *         service name nor both topic names are given
     */
    public void validate() {
        if (participant == null) {
            throw new RETCODE_BAD_PARAMETER("participant is null");
        }
        if (writerTypeSupport == null || readerTypeSupport == null) {
            throw new RETCODE_BAD_PARAMETER("type support is null");
        }
        if (serviceName == null && (requestTopicName == null || replyTopicName == null)) {
            throw new RETCODE_BAD_PARAMETER("no service name and no topic names");
        }
    }

    public DomainParticipant getParticipant() {
        return participant;
    }

    public TypeSupport getWriterTypeSupport() {
        return writerTypeSupport;
    }

    public TypeSupport getReaderTypeSupport() {
        return readerTypeSupport;
    }

    public String getServiceName() {
        return serviceName;
    }

    protected void setServiceNameI(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getRequestTopicName() {
        return requestTopicName;
    }

    public String getReplyTopicName() {
        return replyTopicName;
    }

    public String getQosLibraryName() {
        return qosLibraryName;
    }

    public String getQosProfileName() {
        return qosProfileName;
    }

    public DataWriterQos getDataWriterQos() {
        return dataWriterQos;
    }

    public DataReaderQos getDataReaderQos() {
        return dataReaderQos;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }
}
