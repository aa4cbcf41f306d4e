/*
 * Logs DDS entity status events through log4j, filtered by a bitmask and sent at one of two
 * configurable levels. Each masked callback ANDs printMask with one status bit and, when the
 * result is positive, logs the status object's toString(). Deadline, incompatible-QoS,
 * inconsistent-topic and sample-rejected events go to problemLevel; liveliness, matching,
 * sample-lost and the two literal-bit events go to normalLevel. The four data-request,
 * data-return, destination-unreachable and sample-removed callbacks skip the mask and always log
 * at normalLevel. The remaining callbacks are empty.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.domain.DomainParticipantListener;
import com.lornevex.dds.infrastructure.Cookie_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.publication.AcknowledgmentInfo;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.LivelinessLostStatus;
import com.lornevex.dds.publication.OfferedDeadlineMissedStatus;
import com.lornevex.dds.publication.OfferedIncompatibleQosStatus;
import com.lornevex.dds.publication.PublicationMatchedStatus;
import com.lornevex.dds.publication.ReliableReaderActivityChangedStatus;
import com.lornevex.dds.publication.ReliableWriterCacheChangedStatus;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.LivelinessChangedStatus;
import com.lornevex.dds.subscription.RequestedDeadlineMissedStatus;
import com.lornevex.dds.subscription.RequestedIncompatibleQosStatus;
import com.lornevex.dds.subscription.SampleLostStatus;
import com.lornevex.dds.subscription.SampleRejectedStatus;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.SubscriptionMatchedStatus;
import com.lornevex.dds.topic.InconsistentTopicStatus;
import com.lornevex.dds.topic.Topic;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DebugDomainParticipantListener implements DomainParticipantListener
{
    /**
     * One logger is shared by every instance, so log4j's configured level for this class still
     * decides output; with the default normalLevel of DEBUG, all normal events vanish when that
     * logger is set to INFO.
     */
    private static final Logger logger = Logger.getLogger(DebugDomainParticipantListener.class);

    /**
     * Bitmask tested by each masked callback; a mask of 0 silences all of them but not the four
     * unmasked callbacks.
     */
    protected int printMask;

    /**
     * Level used for the six events that signal a mismatch, a missed deadline or a rejection.
     */
    protected Level problemLevel = Level.WARN;
    /**
     * Level used for routine events and for the four unmasked callbacks.
     */
    protected Level normalLevel = Level.DEBUG;

    public DebugDomainParticipantListener()
    {
        // every status bit except 0x40000000
        this(-1073741825);
    }

    /**
     * The mask is stored as given, with no checks; a 0 here disables every masked callback.
     */
    public DebugDomainParticipantListener(int printMask)
    {
        this.printMask = printMask;
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_inconsistent_topic(com.lornevex.dds.topic.Topic, com.lornevex.dds.topic.InconsistentTopicStatus)
     */
    public void on_inconsistent_topic(Topic topic, InconsistentTopicStatus status)
    {
        // Example: with mask 0 the AND yields 0, which is not > 0, so nothing is logged; the topic
        // argument is never read.
        if((printMask & StatusKind.INCONSISTENT_TOPIC_STATUS) > 0)
        {
            // Only the status text is logged, so the message does not say which topic raised it.
            logger.log(problemLevel,status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_offered_deadline_missed(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.publication.OfferedDeadlineMissedStatus)
     */
    public void on_offered_deadline_missed(
        DataWriter writer,
        OfferedDeadlineMissedStatus status)
    {
        // The writer argument is ignored here; only the status text is logged.
        if((printMask & StatusKind.OFFERED_DEADLINE_MISSED_STATUS) > 0)
        {
            logger.log(problemLevel,status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_offered_incompatible_qos(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.publication.OfferedIncompatibleQosStatus)
     */
    public void on_offered_incompatible_qos(
        DataWriter writer,
        OfferedIncompatibleQosStatus status)
    {
        // Logged at problemLevel like the requested-side QoS event below, so both ends of a QoS
        // mismatch appear at the same level.
        if((printMask & StatusKind.OFFERED_INCOMPATIBLE_QOS_STATUS) > 0)
        {
            logger.log(problemLevel,status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_liveliness_lost(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.publication.LivelinessLostStatus)
     */
    public void on_liveliness_lost(DataWriter writer, LivelinessLostStatus status)
    {
        // Unlike the deadline and QoS events, lost liveliness is logged at normalLevel.
        if((printMask & StatusKind.LIVELINESS_LOST_STATUS) > 0)
        {
            logger.log(normalLevel, status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_publication_matched(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.publication.PublicationMatchedStatus)
     */
    public void on_publication_matched(
        DataWriter writer,
        PublicationMatchedStatus status)
    {
        if((printMask & StatusKind.PUBLICATION_MATCHED_STATUS) > 0)
        {
            logger.log(normalLevel,status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_reliable_writer_cache_changed(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.publication.ReliableWriterCacheChangedStatus)
     */
    public void on_reliable_writer_cache_changed(
        DataWriter writer,
        ReliableWriterCacheChangedStatus status)
    {
        // Tests a literal bit rather than a StatusKind constant. With the default mask, 0xBFFFFFFF
        // & 0x1000000 = 0x1000000 > 0, so this event is logged unless setPrintMask clears that
        // bit.
        if((printMask & 0x1000000) > 0)
        {
            logger.log(normalLevel,status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_reliable_reader_activity_changed(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.publication.ReliableReaderActivityChangedStatus)
     */
    public void on_reliable_reader_activity_changed(
        DataWriter writer,
        ReliableReaderActivityChangedStatus status)
    {
        // Same literal-bit scheme as the cache event: the default mask keeps 0x2000000 set, so
        // this logs at normalLevel until the bit is cleared.
        if((printMask & 0x2000000) > 0)
        {
            logger.log(normalLevel,status.toString());
        }
    }
    
    /**
     * Empty, so acknowledgments are neither logged nor filtered by printMask.
     */
    @Override
    public void on_application_acknowledgment(
        DataWriter writer,
        AcknowledgmentInfo acknowledgmentInfo)
    {
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_data_on_readers(com.lornevex.dds.subscription.Subscriber)
     */
    public void on_data_on_readers(Subscriber subscriber)
    {
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_requested_deadline_missed(com.lornevex.dds.subscription.DataReader, com.lornevex.dds.subscription.RequestedDeadlineMissedStatus)
     */
    public void on_requested_deadline_missed(DataReader reader, RequestedDeadlineMissedStatus status)
    {
        // Reader-side counterpart of the offered deadline check; it is logged at problemLevel.
        if((printMask & StatusKind.REQUESTED_DEADLINE_MISSED_STATUS) > 0)
        {
            logger.log(problemLevel,status.toString());
        }
        
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_requested_incompatible_qos(com.lornevex.dds.subscription.DataReader, com.lornevex.dds.subscription.RequestedIncompatibleQosStatus)
     */
    public void on_requested_incompatible_qos(DataReader reader, RequestedIncompatibleQosStatus status)
    {
        // A reader whose requested QoS cannot be met is logged at problemLevel.
        if((printMask & StatusKind.REQUESTED_INCOMPATIBLE_QOS_STATUS) > 0)
        {
            logger.log(problemLevel, status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_sample_rejected(com.lornevex.dds.subscription.DataReader, com.lornevex.dds.subscription.SampleRejectedStatus)
     */
    public void on_sample_rejected(DataReader reader, SampleRejectedStatus status)
    {
        // Rejected samples count as problems, whereas lost samples below count as normal events.
        if((printMask & StatusKind.SAMPLE_REJECTED_STATUS) > 0)
        {
            logger.log(problemLevel, status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_liveliness_changed(com.lornevex.dds.subscription.DataReader, com.lornevex.dds.subscription.LivelinessChangedStatus)
     */
    public void on_liveliness_changed(DataReader reader, LivelinessChangedStatus status)
    {
        // Liveliness changes on the reader side are logged at normalLevel.
        if((printMask & StatusKind.LIVELINESS_CHANGED_STATUS) > 0)
        {
            logger.log(normalLevel,status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_data_available(com.lornevex.dds.subscription.DataReader)
     */
    public void on_data_available(DataReader reader)
    {
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_sample_lost(com.lornevex.dds.subscription.DataReader, com.lornevex.dds.subscription.SampleLostStatus)
     */
    public void on_sample_lost(DataReader reader, SampleLostStatus status)
    {
        // Lost samples are logged at normalLevel, not problemLevel.
        if((printMask & StatusKind.SAMPLE_LOST_STATUS) > 0)
        {
            logger.log(normalLevel,status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_subscription_matched(com.lornevex.dds.subscription.DataReader, com.lornevex.dds.subscription.SubscriptionMatchedStatus)
     */
    public void on_subscription_matched(DataReader reader, SubscriptionMatchedStatus status)
    {
        // Subscription matches are logged at normalLevel, mirroring the publication match.
        if((printMask & StatusKind.SUBSCRIPTION_MATCHED_STATUS) > 0)
        {
            logger.log(normalLevel,status.toString());
        }
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_data_request(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.infrastructure.Cookie_t)
     */
    public Object on_data_request(DataWriter writer, Cookie_t cookie)
    {
        // Ignores printMask and always logs. It calls writer.get_topic().get_name(), so a null
        // writer throws NullPointerException before anything is logged. It returns null and
        // supplies no data object.
        logger.log(normalLevel,"topic : "+ writer.get_topic().get_name() + " : on_data_request called.");
        return null;
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_data_return(com.lornevex.dds.publication.DataWriter, java.lang.Object, com.lornevex.dds.infrastructure.Cookie_t)
     */
    public void on_data_return(DataWriter writer, Object data, Cookie_t cookie)
    {
        // Unmasked like on_data_request; the returned data and cookie are not inspected, only the
        // topic name is logged.
        logger.log(normalLevel,"topic : "+ writer.get_topic().get_name() + " : on_data_return() called.");
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_destination_unreachable(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.infrastructure.InstanceHandle_t, com.lornevex.dds.infrastructure.Locator_t)
     */
    public void on_destination_unreachable(DataWriter writer, InstanceHandle_t instanceHandle, Locator_t locator)
    {
        // Unmasked; the instance handle and locator are not included in the message.
        logger.log(normalLevel,"topic : "+ writer.get_topic().get_name() + " : on_destination_unreachable() called.");
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_sample_removed(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.infrastructure.Cookie_t)
     */
    public void on_sample_removed(DataWriter writer, Cookie_t cookie)
    {
        // Unmasked; the cookie is ignored and only the topic name appears.
        logger.log(normalLevel,"topic : "+ writer.get_topic().get_name() + " : on_sample_removed() called.");
    }

    /* (non-Javadoc)
     * @see com.lornevex.dds.domain.DomainParticipantListener#on_instance_replaced(com.lornevex.dds.publication.DataWriter, com.lornevex.dds.infrastructure.InstanceHandle_t)
     */
    public void on_instance_replaced(DataWriter writer, InstanceHandle_t handle)
    {
    }

    /**
     * @return the printMask
     */
    public int getPrintMask()
    {
        // Returns the live mask, so a caller can OR in one bit and pass the result back to
        // setPrintMask.
        return printMask;
    }

    /**
     * @param printMask the printMask to set
     */
    public void setPrintMask(int printMask)
    {
        // Replaces the whole mask, not a single bit, and the next callback sees the new value. For
        // example, setPrintMask(getPrintMask() & ~0x1000000) silences only the cache event.
        this.printMask = printMask;
    }

    public Level getNormalLevel()
    {
        return normalLevel;
    }

    public void setNormalLevel(Level normalLevel)
    {
        // Changes the level for routine events and for all four unmasked callbacks.
        this.normalLevel = normalLevel;
    }

    public Level getProblemLevel()
    {
        return problemLevel;
    }

    public void setProblemLevel(Level problemLevel)
    {
        // Changes the level for the six problem events only.
        this.problemLevel = problemLevel;
    }

}
