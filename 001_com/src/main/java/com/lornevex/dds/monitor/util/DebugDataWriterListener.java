package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.Cookie_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.publication.AcknowledgmentInfo;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.publication.LivelinessLostStatus;
import com.lornevex.dds.publication.OfferedDeadlineMissedStatus;
import com.lornevex.dds.publication.OfferedIncompatibleQosStatus;
import com.lornevex.dds.publication.PublicationMatchedStatus;
import com.lornevex.dds.publication.ReliableReaderActivityChangedStatus;
import com.lornevex.dds.publication.ReliableWriterCacheChangedStatus;
import com.lornevex.dds.publication.ServiceRequestAcceptedStatus;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * DebugDataWriterListener is an implementation of com.lornevex.dds.publication.DataWriterListener
 * that prints out information about listener callbacks.
 *
 */
public class DebugDataWriterListener implements DataWriterListener
{
    private static final Logger logger = LogManager.getLogger(DebugDataWriterListener.class);
    
    protected int printMask;
    protected Level problemLevel;
    protected Level normalLevel;
    
    /**
     * Same default as DebugDataReaderListener: every bit set except 0x40000000.
     */
    public DebugDataWriterListener()
    {
        // every status bit except 0x40000000
        this(-1073741825);
    }
    
    public DebugDataWriterListener(int printMask)
    {
        this.problemLevel = Level.WARN;
        this.normalLevel = Level.DEBUG;
        this.printMask = printMask;
    }
    
    /**
     * This method is called when the data writer times out before sending data
     * on a topic it publishes.
     */
    public void on_offered_deadline_missed(DataWriter writer, OfferedDeadlineMissedStatus status)
    {
        // Each gated callback tests its status bit in printMask. Only incompatible QoS is logged
        // at problemLevel.
        if((this.printMask & StatusKind.OFFERED_DEADLINE_MISSED_STATUS) > 0)
        {
            logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when the data writer detects that a data reader that
     * receives its data has an incompatible QoS policy.
     */
    public void on_offered_incompatible_qos(DataWriter writer, OfferedIncompatibleQosStatus status)
    {
        if((this.printMask & StatusKind.OFFERED_INCOMPATIBLE_QOS_STATUS) > 0)
        {
            logger.log(problemLevel, "topic : " + writer.get_topic().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when the data writer loses liveliness for any
     * of its data readers.
     */
    public void on_liveliness_lost(DataWriter writer, LivelinessLostStatus status)
    {
        if((this.printMask & StatusKind.LIVELINESS_LOST_STATUS) > 0)
        {
            logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when a data writer is matched to a data reader.
     */
    public void on_publication_matched(DataWriter writer, PublicationMatchedStatus status)
    {
        if((this.printMask & StatusKind.PUBLICATION_MATCHED_STATUS) > 0)
        {
            logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when the cache of the data writer changes status.
     */
    public void on_reliable_writer_cache_changed(
        DataWriter writer, ReliableWriterCacheChangedStatus status)
    {
        // These bits sit above the 16-bit range, so a mask must include bits 0x1000000 and
        // 0x2000000 to show cache and reader activity changes.
        if((this.printMask & 0x1000000) > 0)
        {
            logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when a reliable data reader changes activity status.
     */
    public void on_reliable_reader_activity_changed(
        DataWriter writer, ReliableReaderActivityChangedStatus status)
    {
        if((this.printMask & 0x2000000) > 0)
        {
            logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when a data request is made for the writer.
     */
    public Object on_data_request(DataWriter writer, Cookie_t cookie)
    {
        // Unlike the status callbacks, the data request, data return, destination unreachable and
        // sample removed callbacks ignore printMask and always log at normalLevel.
        logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
            " : on_data_request called.");
        
        // Returns null, so no data is supplied in answer to the request.
        return null;
    }
    
    /**
     * This method is called when requested data is returned to the writer.
     */
    public void on_data_return(DataWriter writer, Object arg, Cookie_t cookie)
    {
        logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
            " : on_data_return() called.");
    }
    
    /**
     * This method is called when a destination of the writer becomes unreachable.
     */
    public void on_destination_unreachable(
        DataWriter writer, InstanceHandle_t handle, Locator_t locator)
    {
        logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
            " : on_destination_unreachable() called.");
    }
    
    /**
     * This method is called when a sample is removed from the writer.
     */
    public void on_sample_removed(DataWriter writer, Cookie_t cookie)
    {
        logger.log(normalLevel, "topic : " + writer.get_topic().get_name() +
            " : on_sample_removed() called.");
    }
    
    /**
     * This method is called when an instance is replaced.
     */
    public void on_instance_replaced(DataWriter writer, InstanceHandle_t handle)
    {
    }
    
    /**
     * This method is called when an application acknowledgment is received.
     */
    public void on_application_acknowledgment(
        DataWriter writer, AcknowledgmentInfo info)
    {
    }
    
    /**
     * This method is called when a service request is accepted.
     */
    public void on_service_request_accepted(
        DataWriter writer, ServiceRequestAcceptedStatus status)
    {
    }
    
    /**
     * @return the printMask
     */
    public int getPrintMask()
    {
        return this.printMask;
    }
    
    /**
     * @param printMask the printMask to set
     */
    public void setPrintMask(int printMask)
    {
        this.printMask = printMask;
    }
    
    /**
     * @return the normalLevel
     */
    public Level getNormalLevel()
    {
        return this.normalLevel;
    }
    
    /**
     * @param normalLevel the normalLevel to set
     */
    public void setNormalLevel(Level normalLevel)
    {
        this.normalLevel = normalLevel;
    }
    
    /**
     * @return the problemLevel
     */
    public Level getProblemLevel()
    {
        return this.problemLevel;
    }
    
    /**
     * @param problemLevel the problemLevel to set
     */
    public void setProblemLevel(Level problemLevel)
    {
        this.problemLevel = problemLevel;
    }
}
