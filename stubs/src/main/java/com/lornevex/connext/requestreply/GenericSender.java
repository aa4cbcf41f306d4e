/* Stand-in for the middleware's request-reply library: not the middleware. */
package com.lornevex.connext.requestreply;

import com.lornevex.connext.infrastructure.CloseableFinalizer;
import com.lornevex.connext.infrastructure.WriteSample;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.HistoryQosPolicyKind;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicyKind;
import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterQos;
import com.lornevex.dds.topic.Topic;
import com.lornevex.dds.topic.TopicDescription;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Writes samples of type T for request-reply: the writer side of a requester.
 */
class GenericSender<T> extends CloseableFinalizer {

    private final DomainParticipant participant;

    private final EntityParams params;

    private final TypeSupportImpl typeSupport;

    private DataWriter writer;

    public GenericSender(EntityParams params, TopicBuilder topicBuilder,
            String defaultPublicationRoleName) {
        params.validate();
        this.params = params;
        this.participant = params.getParticipant();
        this.typeSupport = (TypeSupportImpl) params.getWriterTypeSupport();
        typeSupport.register_typeI(participant, typeSupport.get_type_nameI());
        TopicDescription topic = topicBuilder.createTopic(params, typeSupport.get_type_nameI());

        DataWriterQos qos = params.getDataWriterQos();
        if (qos == null) {
            qos = new DataWriterQos();
            if (params.getQosLibraryName() == null) {
                participant.get_default_datawriter_qos_w_topic_name(qos, topic.get_name());
                qos.history.kind = HistoryQosPolicyKind.KEEP_ALL_HISTORY_QOS;
                qos.reliability.kind = ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS;
            } else {
                DomainParticipantFactory.get_instance().get_datawriter_qos_from_profile_w_topic_name(
                    qos, params.getQosLibraryName(), params.getQosProfileName(),
                    topic.get_name());
            }
        }
        if (qos.publication_name.role_name == null) {
            qos.publication_name.role_name = defaultPublicationRoleName;
        }
        writer = (params.getPublisher() == null)
            ? participant.create_datawriter((Topic) topic, qos, null, 0)
            : params.getPublisher().create_datawriter((Topic) topic, qos, null, 0);
        if (writer == null) {
            throw new RETCODE_ERROR("Error creating DDS DataWriter for topic " + topic.get_name());
        }
    }

    public DataWriter getWriter() {
        return writer;
    }

    public void sendSample(T data) {
        ((DataWriterImpl) writer).write_untyped(data, InstanceHandle_t.HANDLE_NIL);
    }

    public void sendSample(T data, WriteParams_t info) {
        ((DataWriterImpl) writer).write_w_params_untyped(data, info);
    }

    @SuppressWarnings("unchecked")
    public WriteSample<T> createWriteSample() {
        return new WriteSample<T>((T) typeSupport.create_data());
    }

    public WriteSample<T> createWriteSample(T data) {
        return new WriteSample<T>(data);
    }

    /**
     * Deletes the writer.
     */
    public void close() {
        if (writer != null && participant != null) {
            DataWriter w = writer;
            writer = null;
            if (params.getPublisher() != null) {
                params.getPublisher().delete_datawriter(w);
            } else {
                participant.delete_datawriter(w);
            }
        }
    }
}
