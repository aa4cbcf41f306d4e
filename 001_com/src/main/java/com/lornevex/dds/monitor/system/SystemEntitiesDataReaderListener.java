/*
 * Polls a set of DDS monitoring DataReaders on each fast UI timer tick and passes every sample it
 * takes to a SystemEntities model. The constructor registers the listener with the fast timer. On
 * each tick, actionPerformed either submits one TakeData task per registered reader to a fixed
 * thread pool, or, when there is no pool, runs takeData inline and skips the tick if an earlier
 * inline pass is still running. Both paths test the reader's status-change bits and call
 * on_data_available, which picks a take method by reader subtype; that method drains the reader
 * sample by sample until it reports no data or an error. The readers list is the shared state and
 * is guarded by its own monitor, and shutdown stops further polling and shuts the pool down.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderAdapter;
import com.lornevex.dds.subscription.SampleInfo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderDescription;
import rti.dds.monitoring.DataReaderDescriptionDataReader;
import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatisticsDataReader;
import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataReaderEntityStatisticsDataReader;
import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.DataWriterDescriptionDataReader;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatisticsDataReader;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataReader;
import rti.dds.monitoring.DataWriterEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatisticsDataReader;
import rti.dds.monitoring.DomainParticipantDescription;
import rti.dds.monitoring.DomainParticipantDescriptionDataReader;
import rti.dds.monitoring.DomainParticipantEntityStatistics;
import rti.dds.monitoring.DomainParticipantEntityStatisticsDataReader;
import rti.dds.monitoring.PublisherDescription;
import rti.dds.monitoring.PublisherDescriptionDataReader;
import rti.dds.monitoring.SubscriberDescription;
import rti.dds.monitoring.SubscriberDescriptionDataReader;
import rti.dds.monitoring.TopicDescription;
import rti.dds.monitoring.TopicDescriptionDataReader;
import rti.dds.monitoring.TopicEntityStatistics;
import rti.dds.monitoring.TopicEntityStatisticsDataReader;

/**
 * Listener for incoming DDS monitoring data, which is handed to a {@link SystemEntities}
 * instance.  On each tick of the fast UI timer the registered readers are polled; when a
 * thread pool is used, incoming data are read via an {@link ExecutorService} sized according
 * to the number of available processors.  The same listener instance can be shared among
 * multiple DataReader instances.
 * Each DataReader is synchronized so its data cannot be read by multiple threads
 * simultaneously.
 * <p>
 * This class also provides a mechanism for disabling data reading after shutdown.
 * </p>
 */
public final class SystemEntitiesDataReaderListener
    extends DataReaderAdapter implements ActionListener 
{
    private static final Logger logger = LogManager.getLogger(SystemEntitiesDataReaderListener.class);
    /**
     * Read in the constructor and again in shutdown. Setting it to false before construction
     * leaves executorService null, which sends actionPerformed down the inline path.
     */
    private static boolean useThreadPool = true;
    
    /**
     * Receives each sample taken from any registered reader through the handle method that matches
     * the sample's type.
     */
    private final SystemEntities systemEntities;
    /**
     * Registered readers. Adding, removing and iterating all synchronize on this list, so timer
     * ticks and membership changes do not interleave.
     */
    private final List<DataReader> readers;
    /**
     * Null when useThreadPool was false at construction; actionPerformed chooses between pooled
     * and inline polling by testing this field for null.
     */
    private ExecutorService executorService;
    /**
     * Checked on each timer tick; while false, a tick does nothing. Cleared by shutdown.
     */
    private boolean activelyReading;
    /**
     * True while an inline takeData pass is in progress, so the next tick does not start a second
     * pass on top of it.
     */
    private boolean runningTakeDataRoutine;
    
    /**
     * The activelyReading argument sets whether ticks poll from the start; setActivelyReading can
     * change it later.
     */
    public SystemEntitiesDataReaderListener(SystemEntities entityModel, boolean activelyReading)
    {
        this.systemEntities = entityModel;
        this.readers = new ArrayList<DataReader>();
        this.activelyReading = activelyReading;
        this.runningTakeDataRoutine = false;
        
        if(useThreadPool) {
            // The pool has one thread per available processor, for example 8 threads on an
            // 8-processor machine, so up to that many readers are drained at the same time.
            executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        }
        
        // Registration is the last step, so every field is assigned before actionPerformed can
        // run.
        UITimer.getInstance().getFastTimer().addActionListener(this);
    }
    
    /**
     * Affects listeners constructed afterwards, and also which branch shutdown takes on any
     * existing listener.
     */
    public static void setUseThreadPool(boolean useThreadPool){
        SystemEntitiesDataReaderListener.useThreadPool = useThreadPool;
    }
    
    /**
     * Stops reading and shuts down the thread pool, if one is used.
     */
    public void shutdown() {
        // Cleared first so any tick that arrives while the pool drains submits no new work.
        this.activelyReading = false;
        if(useThreadPool){
            // No new tasks are accepted after this, but tasks already queued still run.
            executorService.shutdown();
            
            try {
                // Waits up to 3 seconds for queued and running TakeData tasks; the method returns
                // after that whether or not they have finished.
                executorService.awaitTermination(3, TimeUnit.SECONDS);
            }
            catch(InterruptedException ie) {
                logger.warn("normal termination timed out...trying to force");
                // On interruption, shutdownNow cancels queued tasks and returns those that never
                // started; only their count is logged.
                List<Runnable> leftoverTasks = executorService.shutdownNow();
                
                if(!leftoverTasks.isEmpty()) {
                    logger.error("still {} tasks outstanding", leftoverTasks.size());
                }
            }
        }
    }
    
    
    /**
     * The reader is appended under the list lock; adding the same reader twice makes it be visited
     * twice per tick.
     */
    public void addDataReader(DataReader dataReader) {
        synchronized (readers){
            readers.add(dataReader);
        }
    }
    
    
    /**
     * Removes every reader whose subscriber's participant is in the given domain. Doing this under
     * the lock keeps a concurrent tick from iterating over a list that is half modified.
     */
    public void leaveDomain(int domainId) {
        synchronized (readers){
            readers.removeIf(reader -> reader.get_subscriber().get_participant().get_domain_id() == domainId);
        }
    }
    
    /**
     * Timer callback for each fast tick. In pooled mode it queues one task per reader on every
     * tick, even if earlier tasks are still waiting; per-reader locking inside TakeData keeps work
     * on one reader in sequence.
     */
    public void actionPerformed(ActionEvent e){
        if (activelyReading) {
            if (executorService != null){
                synchronized (readers){
                    for (DataReader reader : readers){
                        // The list lock is held only while the tasks are submitted. The tasks
                        // drain their readers after the lock is released, on pool threads.
                        executorService.execute(new TakeData(reader));                        
                    }
                }
            } else {
                if (!runningTakeDataRoutine){
                    takeData();
                } else {
                    // Logged instead of queuing a second pass, so a slow inline pass drops ticks
                    // rather than piling them up.
                    logger.info("avoiding the take data routine since it's still busy");
                }
            }
        }
    }
    
    /**
     * Inline path. It runs on the timer's calling thread and holds the list lock for the whole
     * pass, so addDataReader and leaveDomain wait until every reader with pending data has been
     * drained.
     */
    private void takeData(){
        runningTakeDataRoutine = true;
        synchronized (readers){
            for (DataReader reader : readers){
                // 0x400: data available status bit
                if ((reader.get_status_changes() & 0x400) != 0) {
                    on_data_available(reader);
                }
            }
        }
        runningTakeDataRoutine = false;
    }
    
    /**
     * Runnable that polls a single reader. actionPerformed creates a new instance for each reader
     * on each tick.
     */
    private class TakeData implements Runnable{
        private final DataReader reader;
        
        public TakeData(DataReader reader){
            this.reader = reader;
        }
        
        public void run() {
            // Locking on the reader itself means two queued tasks for the same reader drain it one
            // after the other, while tasks for different readers run in parallel on the pool.
            synchronized (reader){
                // 0x400: data available status bit
                if ((reader.get_status_changes() & 0x400) != 0) {
                    SystemEntitiesDataReaderListener.this.on_data_available(reader);
                }
            }
        }
    }
    
    public boolean isActivelyReading(){
        return activelyReading;
    }
    
    public void setActivelyReading(boolean activelyReading){
        this.activelyReading = activelyReading;
    }

    /**
     * Picks a take method from the reader's concrete type with a pattern switch. Cases are tested
     * from the top, so a reader matching more than one pattern goes to the first one that matches.
     */
    @Override
    public void on_data_available(DataReader dataReader) {
        // The guard skips the topic-name lookup when debug logging is off.
        if(logger.isDebugEnabled()) {
            logger.debug("incoming data for topic : {}", dataReader.get_topicdescription().get_name());
        }
        
        switch(dataReader){
            case DomainParticipantDescriptionDataReader domainParticipantDescriptionDataReader -> takeDomainParticipantDescription(domainParticipantDescriptionDataReader);
            case DomainParticipantEntityStatisticsDataReader domainParticipantEntityStatisticsDataReader -> takeDomainParticipantEntityStatistics(domainParticipantEntityStatisticsDataReader);
            case TopicDescriptionDataReader topicDescriptionDataReader -> takeTopicDescription(topicDescriptionDataReader);
            case TopicEntityStatisticsDataReader topicEntityStatisticsDataReader -> takeTopicEntityStatistics(topicEntityStatisticsDataReader);
            case PublisherDescriptionDataReader publisherDescriptionDataReader -> takePublisherDescription(publisherDescriptionDataReader);
            case SubscriberDescriptionDataReader subscriberDescriptionDataReader -> takeSubscriberDescription(subscriberDescriptionDataReader);
            case DataWriterDescriptionDataReader dataWriterDescriptionDataReader -> takeDataWriterDescription(dataWriterDescriptionDataReader);
            case DataWriterEntityStatisticsDataReader dataWriterEntityStatisticsDataReader -> takeDataWriterEntityStatistics(dataWriterEntityStatisticsDataReader);
            case DataReaderDescriptionDataReader dataReaderDescriptionDataReader -> takeDataReaderDescription(dataReaderDescriptionDataReader);
            case DataReaderEntityStatisticsDataReader dataReaderEntityStatisticsDataReader -> takeDataReaderEntityStatistics(dataReaderEntityStatisticsDataReader);
            case DataReaderEntityMatchedPublicationStatisticsDataReader dataReaderEntityMatchedPublicationStatisticsDataReader -> takeDataReaderEntityMatchedPublicationStatistics(dataReaderEntityMatchedPublicationStatisticsDataReader);
            case DataWriterEntityMatchedSubscriptionStatisticsDataReader dataWriterEntityMatchedSubscriptionStatisticsDataReader -> takeDataWriterEntityMatchedSubscriptionStatistics(dataWriterEntityMatchedSubscriptionStatisticsDataReader);
            case DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataReader dataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataReader -> takeDataWriterEntityMatchedSubscriptionWithLocatorStatistics(dataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataReader);
            // Samples of any reader type not listed above are not taken; only a warning with the
            // topic name is logged.
            default -> logger.warn("unhandled incoming data : {}", dataReader.get_topicdescription().get_name());
        }
    }
    


    /**
     * Drains the reader one sample at a time. RETCODE_NO_DATA is the normal end of the loop, and
     * RETCODE_ERROR is logged and also ends it. A new description and SampleInfo are made on each
     * pass, so every object handed to systemEntities is distinct. Unlike the other take methods,
     * this one also fetches the participant's builtin data.
     */
    private void takeDomainParticipantDescription(DomainParticipantDescriptionDataReader domainParticipantDescriptionDataReader) {
        boolean moreData = true;
        
        do {
            DomainParticipantDescription desc = new DomainParticipantDescription();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                domainParticipantDescriptionDataReader.take_next_sample(desc, sampleInfo);
                // Stays default-constructed for samples whose instance is not alive, and is passed
                // to the handler in that state.
                ParticipantBuiltinTopicData participantData = new ParticipantBuiltinTopicData();
                
                // 1: alive instance state
                if(sampleInfo.instance_state == 1) {
                    // Fills participantData for the publication that sent this sample, found
                    // through its publication_handle.
                    domainParticipantDescriptionDataReader.get_matched_publication_participant_data(participantData, sampleInfo.publication_handle);
                }
                
                // For a non-alive instance the key is read back from the instance handle. If that
                // read fails, entity_key is set to nil, so the handler sees an explicit nil key
                // instead of whatever the sample held.
                if(!fillSampleKeysIfNotAlive(desc, sampleInfo, domainParticipantDescriptionDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(desc.entity_key);
                }
                
                // Samples are passed on whatever their instance state; the handler gets sampleInfo
                // so it can tell them apart.
                systemEntities.handleDomainParticipantDescription(participantData, desc, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                // An error ends this drain, and any samples left in the reader wait for a later
                // tick.
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop as for participant descriptions, but without the builtin-data lookup;
     * participant_key is the field set to nil when the key cannot be recovered.
     */
    private void takeDomainParticipantEntityStatistics(DomainParticipantEntityStatisticsDataReader domainParticipantEntityStatisticsDataReader) {
        boolean moreData = true;
        
        do {
            DomainParticipantEntityStatistics statistics = new DomainParticipantEntityStatistics();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                domainParticipantEntityStatisticsDataReader.take_next_sample(statistics, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(statistics, sampleInfo, domainParticipantEntityStatisticsDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(statistics.participant_key);
                }
                
                systemEntities.handleDomainParticipantEntityStatistics(statistics, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop; entity_key is set to nil when the key of a non-alive topic description
     * cannot be recovered.
     */
    private void takeTopicDescription(TopicDescriptionDataReader topicDescriptionDataReader) {
        boolean moreData = true;
        
        do {
            TopicDescription desc = new TopicDescription();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                topicDescriptionDataReader.take_next_sample(desc, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(desc, sampleInfo, topicDescriptionDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(desc.entity_key);
                }
                
                systemEntities.handleTopicDescription(desc, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for topic statistics; here the field set to nil on a failed key lookup is
     * participant_key, not entity_key.
     */
    private void takeTopicEntityStatistics(TopicEntityStatisticsDataReader topicEntityStatisticsDataReader) {
        boolean moreData = true;
        
        do {
            TopicEntityStatistics statistics = new TopicEntityStatistics();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                topicEntityStatisticsDataReader.take_next_sample(statistics, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(statistics, sampleInfo, topicEntityStatisticsDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(statistics.participant_key);
                }
                
                systemEntities.handleTopicEntityStatistics(statistics, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for subscriber descriptions, setting entity_key to nil on a failed key
     * lookup.
     */
    private void takeSubscriberDescription(SubscriberDescriptionDataReader subscriberDescriptionDataReader) {
        boolean moreData = true;
        
        do {
            SubscriberDescription desc = new SubscriberDescription();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                subscriberDescriptionDataReader.take_next_sample(desc, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(desc, sampleInfo, subscriberDescriptionDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(desc.entity_key);
                }
                
                systemEntities.handleSubscriberDescription(desc, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for publisher descriptions, setting entity_key to nil on a failed key
     * lookup.
     */
    private void takePublisherDescription(PublisherDescriptionDataReader publisherDescriptionDataReader) {
        boolean moreData = true;
        
        do {
            PublisherDescription desc = new PublisherDescription();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                publisherDescriptionDataReader.take_next_sample(desc, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(desc, sampleInfo, publisherDescriptionDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(desc.entity_key);
                }
                
                systemEntities.handlePublisherDescription(desc, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for writer descriptions, setting entity_key to nil on a failed key lookup.
     */
    private void takeDataWriterDescription(DataWriterDescriptionDataReader dataWriterDescriptionDataReader) {
        boolean moreData = true;
        
        do {
            DataWriterDescription desc = new DataWriterDescription();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                dataWriterDescriptionDataReader.take_next_sample(desc, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(desc, sampleInfo, dataWriterDescriptionDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(desc.entity_key);
                }
                
                systemEntities.handleDataWriterDescription(desc, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for writer statistics; datawriter_key is the field set to nil when the key
     * cannot be recovered.
     */
    private void takeDataWriterEntityStatistics(DataWriterEntityStatisticsDataReader dataWriterEntityStatisticsDataReader) {
        boolean moreData = true;
        
        do {
            DataWriterEntityStatistics statistics = new DataWriterEntityStatistics();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                dataWriterEntityStatisticsDataReader.take_next_sample(statistics, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(statistics, sampleInfo, dataWriterEntityStatisticsDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(statistics.datawriter_key);
                }
                
                systemEntities.handleDataWriterEntityStatistics(statistics, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for a writer's matched-subscription statistics, setting datawriter_key to
     * nil on a failed key lookup.
     */
    private void takeDataWriterEntityMatchedSubscriptionStatistics(DataWriterEntityMatchedSubscriptionStatisticsDataReader dataReader) {
        boolean moreData = true;
        
        do {
            DataWriterEntityMatchedSubscriptionStatistics statistics = new DataWriterEntityMatchedSubscriptionStatistics();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                dataReader.take_next_sample(statistics, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(statistics, sampleInfo, dataReader)) {
                    BuiltinTopicKeyUtils.makeNil(statistics.datawriter_key);
                }
                
                systemEntities.handleDataWriterEntityMatchedSubscriptionStatistics(statistics, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }
    
    /**
     * Same drain loop for the locator variant of matched-subscription statistics, also setting
     * datawriter_key to nil on a failed key lookup.
     */
    private void takeDataWriterEntityMatchedSubscriptionWithLocatorStatistics(
        DataWriterEntityMatchedSubscriptionWithLocatorStatisticsDataReader dataReader)
    {
        boolean moreData = true;
        
        do {
            DataWriterEntityMatchedSubscriptionWithLocatorStatistics statistics = 
                new DataWriterEntityMatchedSubscriptionWithLocatorStatistics();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                dataReader.take_next_sample(statistics, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(statistics, sampleInfo, dataReader)) {
                    BuiltinTopicKeyUtils.makeNil(statistics.datawriter_key);
                }
                
                systemEntities.handleDataWriterEntityMatchedSubscriptionWithLocatorStatistics(statistics, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for reader descriptions, setting entity_key to nil on a failed key lookup.
     */
    private void takeDataReaderDescription(DataReaderDescriptionDataReader dataReaderDescriptionDataReader) {
        boolean moreData = true;
        
        do {
            DataReaderDescription desc = new DataReaderDescription();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                dataReaderDescriptionDataReader.take_next_sample(desc, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(desc, sampleInfo, dataReaderDescriptionDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(desc.entity_key);
                }
                
                systemEntities.handleDataReaderDescription(desc, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for reader statistics; datareader_key is the field set to nil when the key
     * cannot be recovered.
     */
    private void takeDataReaderEntityStatistics(DataReaderEntityStatisticsDataReader dataReaderEntityStatisticsDataReader) {
        boolean moreData = true;
        
        do {
            DataReaderEntityStatistics statistics = new DataReaderEntityStatistics();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                dataReaderEntityStatisticsDataReader.take_next_sample(statistics, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(statistics, sampleInfo, dataReaderEntityStatisticsDataReader)) {
                    BuiltinTopicKeyUtils.makeNil(statistics.datareader_key);
                }
                
                systemEntities.handleDataReaderEntityStatistics(statistics, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }

    /**
     * Same drain loop for a reader's matched-publication statistics, setting datareader_key to nil
     * on a failed key lookup.
     */
    private void takeDataReaderEntityMatchedPublicationStatistics(DataReaderEntityMatchedPublicationStatisticsDataReader dataReader) {
        boolean moreData = true;
        
        do {
            DataReaderEntityMatchedPublicationStatistics statistics = new DataReaderEntityMatchedPublicationStatistics();
            SampleInfo sampleInfo = new SampleInfo();
            
            try {
                dataReader.take_next_sample(statistics, sampleInfo);
                
                if(!fillSampleKeysIfNotAlive(statistics, sampleInfo, dataReader)) {
                    BuiltinTopicKeyUtils.makeNil(statistics.datareader_key);
                }
                
                systemEntities.handleDataReaderEntityMatchedPublicationStatistics(statistics, sampleInfo);
            }
            catch(RETCODE_NO_DATA noData) {
                moreData = false;
            }
            catch(RETCODE_ERROR error) {
                logger.error("trouble taking data", error);
                moreData = false;
            }
        }
        while(moreData);        
    }
    
    /**
     * Returns true when the instance is alive, since nothing needs filling then, or when the key
     * lookup succeeds. It returns false only when get_key_value_untyped throws RETCODE_ERROR, and
     * the caller then sets the key to nil. For example, a disposed sample with a valid
     * instance_handle gets its key copied in and returns true.
     */
    private boolean fillSampleKeysIfNotAlive(Copyable sample, SampleInfo sampleInfo, DataReader dataReader) {
        
        // 1: alive instance state
        if(sampleInfo.instance_state != 1) {
            try {
                // Writes the instance's key fields into the sample object in place. The untyped
                // form accepts any Copyable, so this one helper serves every reader type above.
                dataReader.get_key_value_untyped(sample, sampleInfo.instance_handle);
            }
            catch(RETCODE_ERROR error) {
                return false;
            }
        }
        
        return true;
    }
}
