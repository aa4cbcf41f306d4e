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
import com.lornevex.dl.admin.CommandResponse;
import com.lornevex.dl.admin.CommandResponseDataReader;
import com.lornevex.dl.admin.CommandResponseSeq;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reader thread that receives command responses and passes them to the
 * distributed logger models while processing is enabled
 * 
 *
 */
public class CommandResponseReaderThread extends Thread {
    private static final Logger logger = LogManager.getLogger(CommandResponseReaderThread.class);

    /**
     * Sets how often the loop rechecks shouldRun and processingData, which bounds how fast
     * shutdown takes effect.
     */
    public static final int WAIT_LOOP_TIMEOUT = 50; // ms
    
    private final CommandResponseDataReader reader;    
    private final ReadCondition readCondition;
    private final WaitSet waitSet;    
    private final Duration_t waitTimeout;    

    /**
     * These flags are written from other threads without volatile or locking, so a change may not
     * be seen by the loop promptly.
     */
    private boolean processingData;
    private boolean shouldRun;
    
    /**
     * 
     * Construct a new reader thread.
     *
     * @param reader the data reader to read data with
     */
    public CommandResponseReaderThread(final CommandResponseDataReader reader) {
        // The thread name says LogMessageReaderThread even though it reads command responses.
        super("LogMessageReaderThread");
        
        this.reader = reader;
        this.waitSet = new WaitSet();
        
        // Duration_t takes seconds and nanoseconds: 50 ms × 1,000,000 = 50,000,000 ns.
        waitTimeout = new Duration_t(0, WAIT_LOOP_TIMEOUT * TimeUtils.NANOSECONDS_PER_MILLISECOND);

        readCondition = 
            reader.create_readcondition(SampleStateKind.ANY_SAMPLE_STATE, 
                ViewStateKind.ANY_VIEW_STATE, 
                InstanceStateKind.ANY_INSTANCE_STATE);
        // With no read condition the thread is created but run exits at once, because shouldRun
        // stays false.
        if (readCondition == null) {

            logger.error( "failed to create read condition for log messages " +
                    "data reader in domain : " + 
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
        ConditionSeq activeConditions = new ConditionSeq();
        boolean dataAvailable = false;
        
        while (shouldRun) {
            try {
                waitSet.wait(activeConditions, waitTimeout);

                // Reached only when the wait returns without a timeout, meaning the read condition
                // triggered.
                dataAvailable = true;
            } catch (RETCODE_TIMEOUT to) {
                // Timed out; loop again to see if we should continue
            }
            
            // When processing is off, samples stay queued in the reader and are taken once it is
            // turned back on, if the loop is still running.
            if (processingData && dataAvailable) {

                takeAllData();
                dataAvailable = false;
            }
        }
        
        // The read condition must be deleted from the reader before the wait set is deleted.
        if (readCondition != null) {
            reader.delete_readcondition(readCondition);
        }
        
        waitSet.delete();
    }
    
    /**
     * Takes one sample per call until the reader reports no data, so every queued sample is
     * drained in one pass.
     */
    private void takeAllData() {
        
        boolean moreData = true;
        
        do {
            // Fresh sequences each pass, pre-filled with one element, so the taken sample is
            // copied into commandResponse and sampleInfo.
            CommandResponseSeq dataSeq = new CommandResponseSeq();
            CommandResponse commandResponse = new CommandResponse();
            dataSeq.add(commandResponse);
            final SampleInfoSeq infoSeq = new SampleInfoSeq();            
            final SampleInfo sampleInfo = new SampleInfo();
            infoSeq.add(sampleInfo);

            try {

                reader.take(dataSeq, infoSeq, 1,                 
                    SampleStateKind.ANY_SAMPLE_STATE, 
                    ViewStateKind.ANY_VIEW_STATE, 
                    InstanceStateKind.ANY_INSTANCE_STATE);            
                
                // Samples without valid data, such as disposal notices, carry no content and are
                // skipped.
                if (sampleInfo.valid_data) {

                    ModelManager.getInstance().findOrMakeDistributedLoggerModel(
                            commandResponse.hostAndAppId).setCommandResponse(commandResponse, sampleInfo);
                }
            } catch (RETCODE_NO_DATA nd) {
                moreData = false;
            } catch (RETCODE_ERROR e) {
                logger.error("trouble taking data", e);
                moreData = false;
            }
        } while (moreData);
    }

    /**
     * Indicate whether the thread should keep running
     * @param shouldRun whether the thread should keep running
     */
    public void setShouldRun(final boolean shouldRun) {
        this.shouldRun = shouldRun;
    }
    
    /**
     * Whether the thread is processing information or not
     * @return processing state
     */
    public boolean isProcessingData() {
        return processingData;
    }

    /**
     * Set whether the thread should be processing data. This is different from the
     * should run state as the thread keeps running while not processing data.
     * @param processingData processing state.
     */
    public void setProcessingData(final boolean processingData) {
        this.processingData = processingData;
    }
}
