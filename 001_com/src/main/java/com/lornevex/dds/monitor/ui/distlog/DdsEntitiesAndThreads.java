/*
 * Opens the distributed-logger topics in one DDS domain and owns the readers, the writer and the
 * reader threads that serve them. The constructor obtains three readers and one writer through the
 * shared interface bean, with the same listener on the three readers for subscription matches. It
 * builds one polling thread per reader and subscribes to the connection-state property before it
 * starts the threads. Each connection change switches data processing on or off in all three
 * threads while they keep running. shutdown gathers the publications matched by the readers, stops
 * each thread and deletes its reader, deletes the writer, and only then removes the models kept
 * for those publications.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.infrastructure.InstanceHandleSeq;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterAdapter;
import com.lornevex.dds.publication.OfferedIncompatibleQosStatus;
import com.lornevex.dl.LogMessageDataReader;
import com.lornevex.dl.admin.CommandRequestDataWriter;
import com.lornevex.dl.admin.CommandRequestTypeSupport;
import com.lornevex.dl.admin.CommandResponseDataReader;
import com.lornevex.dl.admin.CommandResponseTypeSupport;
import com.lornevex.dl.admin.StateDataReader;
import com.lornevex.dl.admin.StateTypeSupport;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Domain-specific holder of DDS Monitor related entities and threads. 
 * 
 *
 */
public class DdsEntitiesAndThreads {

    private final Logger logger = LogManager.getLogger(DdsEntitiesAndThreads.class);

    /** DDS domain id */
    private final int domainId;

    /** distributed logger DataReaderListener */
    private final DistributedLoggerModelDataReaderListener distributedLoggerModelDataReaderListener;
    
    /** log message reader */
    private final LogMessageDataReader logMessageDataReader;
    /** state reader */
    private final StateDataReader stateDataReader;
    /** command request writer */
    private final CommandRequestDataWriter commandRequestDataWriter;
    /** command response reader */
    private final CommandResponseDataReader commandResponseDataReader;
    
    /** ddsConnectedState listener */
    private final DdsConnectedStateListener ddsConnectedStateListener; 

    /** log message reader thread */
    private final LogMessageReaderThread logMessageReaderThread;
    /** state reader thread */
    private final StateReaderThread stateReaderThread;
    /** command response reader thread */
    private final CommandResponseReaderThread commandResponseReaderThread;

    /**
     * Construct a new domain specific object for all DDS Monitor entities and
     * threads.
     * 
     * @param domainId the domain id of the participant that these entities and
     *            threads are running in
     * 
     * @throws RETCODE_ERROR if a DDS operation fails
     */
    public DdsEntitiesAndThreads(
        final int domainId) throws RETCODE_ERROR {
        this.domainId = domainId;
        
        // One listener instance serves all three readers, so any matched publication, whichever
        // topic it came from, goes to the same object; shutdown later asks this object to drop the
        // models.
        this.distributedLoggerModelDataReaderListener = new DistributedLoggerModelDataReaderListener(); 

        // findOrMakeDataReader takes the domain, a QoS library and profile, a topic name and a
        // type name; the cast relies on the type name matching the reader class expected here.
        logMessageDataReader = (LogMessageDataReader) DdsInterfaceBean.getInstance()
                .findOrMakeDataReader(domainId, Constants.DEFAULT_QOS_LIBRARY,
                        Constants.DEFAULT_QOS_PROFILE, "rti/distlog",
                        com.lornevex.dl.LogMessageTypeSupport.get_type_name());
        this.logMessageDataReader.set_listener(distributedLoggerModelDataReaderListener, StatusKind.SUBSCRIPTION_MATCHED_STATUS);
        
        stateDataReader = (StateDataReader) DdsInterfaceBean.getInstance()
                .findOrMakeDataReader(domainId, Constants.DEFAULT_QOS_LIBRARY,
                        Constants.DEFAULT_QOS_PROFILE, "rti/distlog/administration/state",
                        StateTypeSupport.get_type_name());
        this.stateDataReader.set_listener(this.distributedLoggerModelDataReaderListener, StatusKind.SUBSCRIPTION_MATCHED_STATUS);
        
        commandRequestDataWriter = (CommandRequestDataWriter) DdsInterfaceBean.getInstance()
                .findOrMakeDataWriter(domainId, Constants.DEFAULT_QOS_LIBRARY,
                        Constants.DEFAULT_QOS_PROFILE, "rti/distlog/administration/command_request",
                        CommandRequestTypeSupport.get_type_name());
        // This writer's only listener callback logs an incompatible-QoS offer, naming the topic
        // and the status.
        this.commandRequestDataWriter.set_listener(new DataWriterAdapter() {                     
            @Override
            public void on_offered_incompatible_qos(DataWriter writer, OfferedIncompatibleQosStatus status) {
                logger.error("topic : " + writer.get_topic().get_name() + " : status : " + status);
            }
        }, -1073741825);
        
        commandResponseDataReader = (CommandResponseDataReader) DdsInterfaceBean.getInstance()
                .findOrMakeDataReader(domainId, Constants.DEFAULT_QOS_LIBRARY,
                        Constants.DEFAULT_QOS_PROFILE, "rti/distlog/administration/command_response",
                        CommandResponseTypeSupport.get_type_name());
        this.commandResponseDataReader.set_listener(this.distributedLoggerModelDataReaderListener, StatusKind.SUBSCRIPTION_MATCHED_STATUS);
        
        // Each thread's constructor creates a read condition on its reader; if that fails, the
        // command-response thread starts with its run flag off and exits straight away.
        logMessageReaderThread = new LogMessageReaderThread(logMessageDataReader);
        stateReaderThread = new StateReaderThread( stateDataReader );
        commandResponseReaderThread = new CommandResponseReaderThread( commandResponseDataReader );

        // add a listener for ddsConnected property
        ddsConnectedStateListener = new DdsConnectedStateListener();
        // The listener is registered before the threads start, so a connection change made after
        // this call also reaches threads that have not begun to loop.
        SystemEntities.getInstance().addPropertyChangeListener(
                "ddsConnectionState", ddsConnectedStateListener);

        logMessageReaderThread.start();
        stateReaderThread.start();
        commandResponseReaderThread.start();
    }

    /**
     * Private class that listens for connected state changes.
     */
    private class DdsConnectedStateListener implements
            PropertyChangeListener{
        @Override
        public void propertyChange(PropertyChangeEvent event) {

            // The new value is cast to Boolean, so the property must be published as a Boolean.
            final boolean connectedState = ((Boolean) event.getNewValue()).booleanValue();

            // Turning processing off leaves every thread running; the command-response thread, for
            // one, keeps waiting but takes no samples until processing is turned on again.
            logMessageReaderThread.setProcessingData(connectedState);
            stateReaderThread.setProcessingData(connectedState);
            commandResponseReaderThread.setProcessingData(connectedState);
        }
    }

    /**
     * @return the domain id
     */
    public int getDomainId() {
        return domainId;
    }

    /**
     * @return the command request data writer
     */
    public CommandRequestDataWriter getCommandRequestDataWriter() {
        return commandRequestDataWriter;
    }

    /**
     * Shutdown the entities and threads
     */
    public void shutdown() {
        
        // get all publications
        Set<InstanceHandle_t> publicationHandles = new HashSet<InstanceHandle_t>();
        // One handle sequence is shared by the three queries below, and each handle is copied into
        // the set, so the set holds its own handle objects apart from the sequence.
        final InstanceHandleSeq publicationInstanceHandles = new InstanceHandleSeq();

        // Matched publications are read while the readers still exist, because they are deleted
        // further down.
        logMessageDataReader.get_matched_publications(publicationInstanceHandles);           
        for( final Object o : publicationInstanceHandles){
            InstanceHandle_t h = (InstanceHandle_t) o;
            publicationHandles.add( new InstanceHandle_t( h));
        }
        stateDataReader.get_matched_publications(publicationInstanceHandles);           
        for( final Object o : publicationInstanceHandles){
            InstanceHandle_t h = (InstanceHandle_t) o;
            publicationHandles.add( new InstanceHandle_t( h));
        }
        commandResponseDataReader.get_matched_publications(publicationInstanceHandles);           
        for( final Object o : publicationInstanceHandles){
            InstanceHandle_t h = (InstanceHandle_t) o;
            publicationHandles.add( new InstanceHandle_t( h));
        }
        
        // shutdown the threads

        logMessageReaderThread.setShouldRun(false);
        // join waits at most 100 ms for the loop to see the cleared flag and exit, and the reader
        // is deleted even if the thread is still alive; an interrupt goes to the second catch
        // before the delete, so this reader is then not deleted.
        try {
            logMessageReaderThread.join(100);
            logMessageDataReader.get_subscriber().delete_datareader(logMessageDataReader);
        } catch (RETCODE_ERROR re) {
            logger.error("trouble deleting log message reader", re);
        } catch (InterruptedException e) {
            logger.error( "trouble joining log message reader thread", e);
        }

        // The same stop, wait and delete steps follow for the state reader and then the
        // command-response reader, and each has its own try, so a failure on one reader does not
        // stop the steps for the others.
        stateReaderThread.setShouldRun(false);
        try {
            stateReaderThread.join(100);
            stateDataReader.get_subscriber().delete_datareader(stateDataReader);
        } catch (RETCODE_ERROR re) {
            logger.error("trouble deleting state reader", re);
        } catch (InterruptedException e) {
            logger.error( "trouble joining state reader thread", e);
        }
        
        commandResponseReaderThread.setShouldRun(false);
        try {
            commandResponseReaderThread.join(100);
            commandResponseDataReader.get_subscriber().delete_datareader(commandResponseDataReader);
        } catch (RETCODE_ERROR re) {
            logger.error("trouble deleting command response reader", re);
        } catch (InterruptedException e) {
            logger.error( "trouble joining command response reader thread", e);
        }

        // The command request writer is deleted last among the DDS entities; a failure is logged
        // and shutdown goes on to remove the models.
        try {
            // Remove the command request writer from the domain
            commandRequestDataWriter.get_publisher().delete_datawriter(commandRequestDataWriter);
        } catch (RETCODE_ERROR re) {
            logger.error("trouble deleting command request writer", re);
        }

        // remove the models of all matched publications
        for( final InstanceHandle_t handle : publicationHandles){
            // Models are removed through the shared listener using the publication handles
            // gathered before the readers were deleted.
            distributedLoggerModelDataReaderListener.removeLoggingProcessModelFromHandle(handle);
        }
    }
}
