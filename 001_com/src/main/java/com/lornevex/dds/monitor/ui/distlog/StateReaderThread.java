/*
 * Background thread that takes State samples from a StateDataReader. It hands each valid sample to
 * the DistributedLoggerModel that ModelManager finds or creates for that sample's hostAndAppId.
 * run waits on a WaitSet whose read condition matches any sample, view and instance state, with a
 * WAIT_LOOP_TIMEOUT millisecond timeout so shouldRun is rechecked regularly. setShouldRun(false)
 * ends the loop, after which the thread deletes the read condition and the WaitSet itself.
 * setProcessingData pauses or resumes taking samples without stopping the waits.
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
import com.lornevex.dl.admin.StateDataReader;
import com.lornevex.dl.admin.StateSeq;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StateReaderThread extends Thread {

    private static final Logger logger = LogManager.getLogger(StateReaderThread.class);
    /**
     * Wait timeout in milliseconds. It bounds how long the loop runs on after setShouldRun(false)
     * before it notices.
     */
    public static final int WAIT_LOOP_TIMEOUT = 50;

    private final StateDataReader reader;
    private final ReadCondition readCondition;
    private final WaitSet waitSet;
    private final Duration_t waitTimeout;

    private boolean processingData;
    private boolean shouldRun;

    public StateReaderThread(StateDataReader reader){
        super("LogMessageReaderThread");

        this.reader = reader;

        waitSet = new WaitSet();
        // Duration_t takes seconds plus nanoseconds, so the 50 ms timeout becomes 0 s plus 50
        // times the nanoseconds per millisecond.
        waitTimeout = new Duration_t(0, WAIT_LOOP_TIMEOUT*TimeUtils.NANOSECONDS_PER_MILLISECOND);

        //detect all states
        readCondition = reader.create_readcondition(SampleStateKind.ANY_SAMPLE_STATE, ViewStateKind.ANY_VIEW_STATE, InstanceStateKind.ANY_INSTANCE_STATE);

        // Without a read condition the thread starts already stopped: run skips the loop and only
        // deletes the WaitSet.
        if(readCondition==null){
            logger.error("failed to create read condition for log messages data reader in domain : "+reader.get_subscriber().get_participant().get_domain_id());
            shouldRun = false;
            processingData = false;
        }else{
            waitSet.attach_condition(readCondition);
            shouldRun = true;
            processingData = true;
        }	

    }

    public void run() {
        ConditionSeq activeConditions = new ConditionSeq();
        boolean dataAvailable = false;

        while(shouldRun) {
            try {
                // A normal return means the read condition triggered. A timeout leaves
                // dataAvailable as it was.
                waitSet.wait(activeConditions, waitTimeout);
                dataAvailable = true;
            } catch (RETCODE_TIMEOUT e) {
            }

            // While processing is paused, dataAvailable stays true, so samples still in the reader
            // are taken on the first pass after processing resumes.
            if(processingData && dataAvailable){
                takeAllData();
                dataAvailable = false;
            }
        }

        // Cleanup runs on this thread after the loop exits, so neither the read condition nor the
        // WaitSet is deleted during a wait.
        if(readCondition!=null){
            reader.delete_readcondition(readCondition);
        }

        waitSet.delete();
    }

    /**
     * Takes one sample per call (max_samples 1) and repeats until the reader throws
     * RETCODE_NO_DATA or RETCODE_ERROR.
     */
    private void takeAllData(){
        boolean moreData = true;
        do{
            // Fresh sequences are built on each pass, and the taken sample is read back through
            // the state and sampleInfo objects placed in them.
            StateSeq dataSeq = new StateSeq();
            com.lornevex.dl.admin.State state = new com.lornevex.dl.admin.State();
            dataSeq.add(state);
            SampleInfoSeq infoSeq = new SampleInfoSeq();
            SampleInfo sampleInfo = new SampleInfo();
            infoSeq.add(sampleInfo);
            try{
                reader.take(dataSeq, infoSeq, 1, SampleStateKind.ANY_SAMPLE_STATE, ViewStateKind.ANY_VIEW_STATE, InstanceStateKind.ANY_INSTANCE_STATE);
                // Samples without valid data, such as instance state changes, are still taken so
                // they leave the reader, but they are not passed on.
                if(sampleInfo.valid_data){
                    ModelManager.getInstance().findOrMakeDistributedLoggerModel(state.hostAndAppId).setState(state, sampleInfo);
                }
            }catch(RETCODE_NO_DATA e){
                moreData = false;
            }catch(RETCODE_ERROR e){
                logger.error("trouble taking data", e);
                moreData = false;
            }
        }while(moreData);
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
