/*
 * Waits on a wait set attached to the reader's status condition and, whenever a wait returns
 * without timing out, calls the listener's on_data_available with the reader. The loop rechecks a
 * volatile flag between half-second waits, so calling quit() from another thread stops it within
 * about one timeout. The wait set is then detached and deleted.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.ConditionSeq;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.RETCODE_TIMEOUT;
import com.lornevex.dds.infrastructure.StatusCondition;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.infrastructure.WaitSet;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;

/**
 * Class to manage reading DDS messages on a separate thread and notifying a DataReaderListener of arriving samples.
 * 
 */
public class ReadThread extends Thread {
    
	public static final long MAX_READ_THREAD_JOIN_TIME_MILLIS = 5000L;
	
	protected final DataReader dataReader;
    protected final DataReaderListener listener;
    protected final StatusCondition statusCondition;
    protected final WaitSet waitSet;

    /**
     * Volatile so a quit() made on another thread is seen by the loop in run().
     */
    protected volatile boolean shouldQuit;
    
    /**
     * Constructor.
     * 
     * @param dataReader the DDS DataReader to read messages on
     * @param listener the listener to notify of arriving messages
     */
    public ReadThread(DataReader dataReader, DataReaderListener listener) {
        super("ReadThread: " + dataReader.get_subscriber().get_participant().get_domain_id() + "://" + dataReader.get_topicdescription().get_name());
        
    	this.dataReader = dataReader;
        this.listener = listener;

        statusCondition = dataReader.get_statuscondition();
        // Only data-available status wakes the wait set.
        statusCondition.set_enabled_statuses(StatusKind.DATA_AVAILABLE_STATUS);
        
        waitSet = new WaitSet();
        waitSet.attach_condition(statusCondition);

        shouldQuit = false;
    }

    public void run() {
        while (!shouldQuit) {
            ConditionSeq conditions = new ConditionSeq();
            // 0 seconds plus 500000000 nanoseconds is 0.5 seconds.
            final Duration_t waitTimeout = new Duration_t(0, 500000000);
            
            while (!shouldQuit) {
                try {
                    waitSet.wait(conditions, waitTimeout);

                    // The returned conditions are not inspected.
                    listener.on_data_available(dataReader);
                    
                } catch (RETCODE_TIMEOUT timeout) {
                    // timeout expired before data arrived
                }
            }

            // Runs once the inner loop exits on quit; the wait set cannot be used after delete.
            waitSet.detach_condition(statusCondition);
            waitSet.delete();            
        }
    }
    
    public void quit() {
        shouldQuit = true;
    }
}
