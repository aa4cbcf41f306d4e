/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.DomainEntity;
import com.lornevex.dds.topic.Topic;

/**
 * A publisher: the factory and container of data writers.
 */
public interface Publisher extends DomainEntity {

    /** Stands for the publisher's default writer QoS in create_datawriter and set_qos. */
    public static final DataWriterQos DATAWRITER_QOS_DEFAULT = new DataWriterQos();

    public DataWriter create_datawriter(Topic topic, DataWriterQos qos,
            DataWriterListener listener, int mask);

    public DataWriter create_datawriter_with_profile(Topic topic, String library_name,
            String profile_name, DataWriterListener listener, int mask);

    public void delete_datawriter(DataWriter a_datawriter);

    public void delete_contained_entities();

    public DomainParticipant get_participant();

    public void set_qos(PublisherQos qos);

    public void get_qos(PublisherQos qos);

    public void get_default_datawriter_qos(DataWriterQos qos);

    public String get_default_library();

    public String get_default_profile();

    public String get_default_profile_library();
}
