package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.LivelinessChangedStatus;
import com.lornevex.dds.subscription.RequestedDeadlineMissedStatus;
import com.lornevex.dds.subscription.RequestedIncompatibleQosStatus;
import com.lornevex.dds.subscription.SampleLostStatus;
import com.lornevex.dds.subscription.SampleRejectedStatus;
import com.lornevex.dds.subscription.SubscriptionMatchedStatus;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * DebugDataReaderListener is an implementation of com.lornevex.dds.subscription.DataReaderListener
 * that prints out information about listener callbacks.
 *
 */
public class DebugDataReaderListener implements DataReaderListener
{
    private static final Logger logger = LogManager.getLogger(DebugDataReaderListener.class);
    
    protected int printMask;
    protected Level problemLevel;
    protected Level normalLevel;
    
    /**
     * -1073741825 is ~0x40000000, i.e. every bit set except 0x40000000. Since the checks below use
     * "> 0", the sign bit 0x80000000 is irrelevant.
     */
    public DebugDataReaderListener()
    {
        // every status bit except 0x40000000
        this(-1073741825);
    }
    
    public DebugDataReaderListener(int printMask)
    {
        this.problemLevel = Level.WARN;
        this.normalLevel = Level.DEBUG;
        this.printMask = printMask;
    }
    
    /**
     * This method is called when the data reader times out waiting for
     * data on the topic the reader subscribes to.
     */
    public void on_requested_deadline_missed(DataReader reader,
        RequestedDeadlineMissedStatus status)
    {
        // Each callback tests its own status bit in printMask. A mask of 0 silences every callback
        // that is gated.
        if((this.printMask & StatusKind.REQUESTED_DEADLINE_MISSED_STATUS) > 0)
        {
            logger.log(normalLevel, "topic : " + reader.get_topicdescription().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when the data reader detects that a data writer
     * sending data on the topic the reader subscribes to has a QoS policy that
     * is incompatible with the reader's QoS policy.
     */
    public void on_requested_incompatible_qos(DataReader reader,
        RequestedIncompatibleQosStatus status)
    {
        // Incompatible QoS, rejected samples and lost samples are logged at problemLevel, which
        // defaults to WARN; the other callbacks use normalLevel.
        if((this.printMask & StatusKind.REQUESTED_INCOMPATIBLE_QOS_STATUS) > 0)
        {
            logger.log(problemLevel, "topic: " + reader.get_topicdescription().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when a sample for the topic the reader subscribes to
     * is rejected for some reason.
     */
    public void on_sample_rejected(DataReader reader, SampleRejectedStatus status)
    {
        if((this.printMask & StatusKind.SAMPLE_REJECTED_STATUS) > 0)
        {
            logger.log(problemLevel, "topic : " + reader.get_topicdescription().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when any of the data writers publishing the
     * reader's topic loses or regains liveliness.
     */
    public void on_liveliness_changed(DataReader reader, LivelinessChangedStatus status)
    {
        if((this.printMask & StatusKind.LIVELINESS_CHANGED_STATUS) > 0)
        {
            logger.log(normalLevel, "topic : " + reader.get_topicdescription().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when the data reader receives data on the topic.
     */
    public void on_data_available(DataReader reader)
    {
    }
    
    /**
     * This method is called when a data reader detects some data for a topic
     * it subscribes to was lost.
     */
    public void on_sample_lost(DataReader reader, SampleLostStatus status)
    {
        if((this.printMask & StatusKind.SAMPLE_LOST_STATUS) > 0)
        {
            logger.log(problemLevel, "topic : " + reader.get_topicdescription().get_name() +
                " : " + status.toString());
        }
    }
    
    /**
     * This method is called when a publication is matched to a subscription.
     */
    public void on_subscription_matched(DataReader reader,
        SubscriptionMatchedStatus status)
    {
        if((this.printMask & StatusKind.SUBSCRIPTION_MATCHED_STATUS) > 0)
        {
            logger.log(normalLevel, "topic : " + reader.get_topicdescription().get_name() +
                " : " + status.toString());
        }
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
