/*
 * Background thread that drains log messages from a DDS data reader and hands each valid sample to
 * the model for its process and, when one is registered, to that process's file logger, both
 * looked up through ModelManager by the message's HostAndAppId. The constructor builds a read
 * condition that matches any sample, view and instance state and attaches it to a private WaitSet;
 * run then loops on a bounded wait and takes data after each wake-up. setShouldRun(false) ends the
 * loop, after which run deletes the read condition and the wait set, while
 * setProcessingData(false) keeps the loop waiting but skips the taking.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.infrastructure.ConditionSeq;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.RETCODE_TIMEOUT;
import com.lornevex.dds.infrastructure.WaitSet;
import com.lornevex.dds.monitor.util.TimeUtils;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.ViewStateKind;
import com.lornevex.dl.LogMessage;
import com.lornevex.dl.LogMessageDataReader;
import com.lornevex.dl.LogMessageSeq;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LogMessageReaderThread extends Thread {
    
    private static final Logger logger = LogManager.getLogger(LogMessageReaderThread.class);
    
    /**
     * Upper bound on each wait; it also limits how long a stop request can go unseen, to about one
     * wait plus the take in progress.
     */
    public static final int WAIT_LOOP_TIMEOUT = 50; // milliseconds
    
    private final LogMessageDataReader reader;
    private final ReadCondition readCondition;
    private final WaitSet waitSet;
    private final Duration_t waitTimeout;
    /**
     * processingData pauses taking without stopping the thread, and shouldRun ends run's loop;
     * both start false when no read condition could be made.
     */
    private boolean processingData;
    private boolean shouldRun;
    
    public LogMessageReaderThread(LogMessageDataReader reader) {
        super("LogMessageReaderThread");
        
        this.reader = reader;
        this.waitSet = new WaitSet();
        // Zero seconds, with 50 times TimeUtils.NANOSECONDS_PER_MILLISECOND in the nanosecond
        // field.
        this.waitTimeout = new Duration_t(0, WAIT_LOOP_TIMEOUT*TimeUtils.NANOSECONDS_PER_MILLISECOND /*nanoseconds*/);
        
        // sample, view and instance state masks
        readCondition = reader.create_readcondition(
                                SampleStateKind.ANY_SAMPLE_STATE,
                                ViewStateKind.ANY_VIEW_STATE,
                                InstanceStateKind.ANY_INSTANCE_STATE);
        
        // Without a read condition shouldRun stays false, so run skips its loop and only deletes
        // the wait set.
        if(readCondition == null) {
            logger.error("failed to create read condition for log messages data reader in domain : " +
                         reader.get_subscriber().get_participant().get_domain_id());
            shouldRun = false;
            processingData = false;
        } else {
            waitSet.attach_condition(readCondition);
            shouldRun = true;
            processingData = true;
        }
    }
    
    
    @Override
    public void run() {
        // Reused across waits to receive the triggered conditions; its contents are never read,
        // because only one condition is attached.
        ConditionSeq activeConditions = new ConditionSeq();
        boolean dataAvailable = false;
        
        while(shouldRun) {
            try {
                
                // A return without RETCODE_TIMEOUT means the read condition triggered, so data
                // gets taken; a timeout just loops round to check shouldRun again.
                waitSet.wait(activeConditions, waitTimeout);
                dataAvailable = true;
                
            } catch(RETCODE_TIMEOUT timeout) {
                // no data or just a pause in the arrivals
            }
            
            if(processingData && dataAvailable) {
                takeAllData();
                dataAvailable = false;
            }
        }
        
        // Cleanup runs on this thread only after the loop ends, so the condition is not deleted
        // while a wait or take here is still using it.
        if(readCondition != null) {
            reader.delete_readcondition(readCondition);
        }
        
        waitSet.delete();
    }
    
    /**
     * Takes one sample at a time until NO_DATA, a take error or a stop request.
     */
    private void takeAllData() {
        boolean moreData = true;
        
        do {
            // New one-element sequences are made on each pass; logMessage and sampleInfo are read
            // after take, so the code relies on take filling these preallocated elements.
            LogMessageSeq dataSeq = new LogMessageSeq();
            LogMessage logMessage = new LogMessage();
            dataSeq.add(logMessage);
            
            SampleInfoSeq infoSeq = new SampleInfoSeq();
            SampleInfo sampleInfo = new SampleInfo();
            infoSeq.add(sampleInfo);
            
            try {
                
                // Take rather than read, so each sample is removed from the reader and handled
                // only once.
                reader.take(
                        dataSeq,
                        infoSeq,
                        1, // just take one
                        SampleStateKind.ANY_SAMPLE_STATE,
                        ViewStateKind.ANY_VIEW_STATE,
                        InstanceStateKind.ANY_INSTANCE_STATE);
                
                // Samples whose valid_data is false carry only a change of instance state and no
                // message fields, so they are skipped.
                if(sampleInfo.valid_data) {
                    
                    DistributedLoggerModel distributedLoggerModel =
                    		ModelManager.getInstance().findOrMakeDistributedLoggerModel(logMessage.hostAndAppId);
                    
                    distributedLoggerModel.handleLogMessageArrived(logMessage, sampleInfo);
                    
                    // The model gets the message first; the file logger, if one is registered for
                    // the same id, gets it second.
                    FileLogger fileLogger = ModelManager.getInstance().getFileLogger(logMessage.hostAndAppId);
                    
                    if(fileLogger != null) {
                        fileLogger.handleLogMessageArrived(logMessage, sampleInfo);
                    }
                }
                
            } catch(RETCODE_NO_DATA nodata) {
                
                // NO_DATA from take is how the loop learns that the reader is empty.
                moreData = false;
                
            } catch(RETCODE_ERROR e) {
                logger.error("trouble taking data", e);
                moreData = false;
            }
            
        } while(moreData && shouldRun);
    }
    
    public void setShouldRun(boolean shouldRun) {
        this.shouldRun = shouldRun;
    }


    public boolean isProcessingData() {
        return processingData;
    }


    public void setProcessingData(boolean processingData) {
        this.processingData = processingData;
    }
    
    
}
