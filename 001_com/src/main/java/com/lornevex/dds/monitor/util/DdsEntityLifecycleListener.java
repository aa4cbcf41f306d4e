package com.lornevex.dds.monitor.util;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.Topic;

/**
 * The DdsEntityLifecycleListener is a listener class that is notified when
 * events (i.e. creation, discovery, disposal) happen to Dds entities, i.e. topics.
 * 
 */
public interface DdsEntityLifecycleListener
{
    /**
     * Method called when a new DomainParticipant has been created.
     * 
     * @param participant the new domain participant
     */
    void participantCreated(DdsInterfaceBean sender,DomainParticipant participant);
    
    /**
     * Method called when a Topic has been created.
     * 
     * @param topic the new topic
     */
    void topicCreated(DdsInterfaceBean sender,Topic topic);
    
    /**
     * Method called when a new publisher has been created within a participant.
     * 
     * @param publisher the new publisher
     */
    void publisherCreated(DdsInterfaceBean sender,Publisher publisher);
    
    /**
     * Method called when a new DataWriter has been created.
     * 
     * @param dataWriter the new data writer
     */
    void dataWriterCreated(DdsInterfaceBean sender,DataWriter dataWriter);
    
    /**
     * Method called when a new subscriber has been created within a participant.
     * 
     * @param subscriber the new subscriber
     */
    void subscriberCreated(DdsInterfaceBean sender,Subscriber subscriber);
    
    /**
     * Method called when a new DataReader has been created.
     * 
     * @param dataReader the new data reader
     */
    void dataReaderCreated(DdsInterfaceBean sender,DataReader dataReader);
    
    /**
     * Method called when a new domain id is discovered.
     */
    void activeDomainDiscovered(int domainId);
    
    
    // - - -   - - -    - - -   - - -   - - -    - - -   - - -    - - -   - - - 
    // DDS BUILT-IN TOPIC NOTIFICATIONS

    /**
     * Method called when a new participant is discovered on the network.
     */
    void remoteParticipantDiscovered(
        DdsInterfaceBean sender,
        ParticipantBuiltinTopicData participantData,
        SampleInfo sampleInfo,
        int domain);
    
    /**
     * Method called when a participant is updated.
     */
    void remoteParticipantUpdated(
        DdsInterfaceBean sender,
        ParticipantBuiltinTopicData participantData,
        SampleInfo sampleInfo,
        int domain);

    /**
     * Method called when a remote participant is unregistered.
     */
    void remoteParticipantUnregistered(
        DdsInterfaceBean sender,
        SampleInfo sampleInfo,
        int domain);

    /**
     * Method called when a remote participant is disposed.
     */
    void remoteParticipantDisposed(
        DdsInterfaceBean sender,
        SampleInfo sampleInfo,
        int domain);
    
    /**
     * Method called when a new remote data writer is discovered.
     */
    void remoteDataWriterDiscovered(
        DdsInterfaceBean sender,
        PublicationBuiltinTopicData publicationData,
        SampleInfo sampleInfo,
        int domain);
    
    /**
     * Method called when a remote data writer is updated.
     */
    void remoteDataWriterUpdated(
        DdsInterfaceBean sender,
        PublicationBuiltinTopicData publicationData,
        SampleInfo sampleInfo,
        int domain);

    /**
     * Method called when a remote data writer is unregistered.
     */
    void remoteDataWriterUnregistered(
        DdsInterfaceBean sender,
        SampleInfo sampleInfo,
        int domain);

    /**
     * Method called when a remote data writer is disposed.
     */
    void remoteDataWriterDisposed(
        DdsInterfaceBean sender,
        SampleInfo sampleInfo,
        int domain);
    
    /**
     * Method called when a new remote data reader is discovered.
     */
    void remoteDataReaderDiscovered(
        DdsInterfaceBean sender,
        SubscriptionBuiltinTopicData subscriptionData,
        SampleInfo sampleInfo,
        int domain);
    
    /**
     * Method called when a remote data reader is updated.
     */
    void remoteDataReaderUpdated(
        DdsInterfaceBean sender,
        SubscriptionBuiltinTopicData subscriptionData,
        SampleInfo sampleInfo,
        int domain);

    /**
     * Method called when a remote data reader is unregistered.
     */
    void remoteDataReaderUnregistered(
        DdsInterfaceBean sender,
        SampleInfo sampleInfo,
        int domain);

    /**
     * Method called when a remote data reader is disposed.
     */
    void remoteDataReaderDisposed(
        DdsInterfaceBean sender,
        SampleInfo sampleInfo,
        int domain);
}
