/*
 * Holds the monitor's view of one logging process: a bounded history of its log messages, the
 * latest State and CommandResponse samples, and an EntityStatus that escalates with log message
 * severity. Each setter or handler stores the new value and fires a named property change, so
 * views register listeners per property name. Command requests are copied from a shared static
 * template, which is filled from the participant QoS of the first current domain. Each is aimed at
 * the host and app ids of the latest State and written through the writer found for that State's
 * administration domain. Associated keys live in a comparator-ordered synchronized set, and the
 * whole model is externalized in a fixed field order.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantQos;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStateReason;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.EntityStatusHolder;
import com.lornevex.dds.monitor.system.SystemEntityAssociatedModel;
import com.lornevex.dds.monitor.util.BoundedMessageDeque;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.TimestampUtils;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dl.HostAndAppId;
import com.lornevex.dl.LogMessage;
import com.lornevex.dl.admin.CommandRequest;
import com.lornevex.dl.admin.CommandRequestDataWriter;
import com.lornevex.dl.admin.CommandResponse;
import com.lornevex.dl.admin.State;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Model for a Distributed Logger. It keeps up to the last 50 log messages,
 * the latest state and command response, and an entity status derived from
 * the arriving log messages.
 */
public class DistributedLoggerModel implements SystemEntityAssociatedModel, EntityStatusHolder, Externalizable {

	private static final long serialVersionUID = -5319508463306071004L;
	
	public static final Logger logger = LogManager.getLogger(DistributedLoggerModel.class);

	
	/**
	 * Read once per instance when propertyChangeSupport is initialized, so changing it affects
	 * only models created afterwards; when true, listeners are notified on the Swing event
	 * dispatch thread.
	 */
	public static boolean useSwingPropertyChangeSupport = true;

	public static final String LOG_MESSAGE_PROPERTY_NAME = "logMessage";
	public static final String STATE_PROPERTY_NAME = "logState";
	public static final String COMMAND_REPONSE_PROPERTY_NAME = "logCommandResponse";
	public static final String ENTITY_STATUS_PROPERTY_NAME = "entityStatus";
	public static final String ASSOCIATION_ADDED = "associationAdded";
	public static final String ASSOCIATION_REMOVED = "associationRemoved";
	
	/**
	 * Shared by all models: each generated request takes the current value as its invocation
	 * number, which then goes up by one. It starts at 1.
	 */
	private static int invocations;
	
	static {
		invocations = 1;
	}
	/**
	 * Built on the first generateCommandRequest call that finds a current domain, then reused by
	 * every model; only its originator ids are filled, and each outgoing request starts from it.
	 */
	private static CommandRequest commandRequest;
	
	private HostAndAppId hostAndAppId;
	/**
	 * A TreeSet ordered by the builtin topic key comparator, so duplicates are judged by that
	 * comparator; compound operations lock the set itself.
	 */
	private final Set<BuiltinTopicKey_t> associations;
	/**
	 * Holds at most 50 messages when built by the HostAndAppId constructor; otherwise it is
	 * whatever readExternal reads back.
	 */
	private BoundedMessageDeque<LogMessage> logMessages;
	private MessageAndSampleInfo<State> state;
	private MessageAndSampleInfo<CommandResponse> commandResponse;
    private EntityStatus entityStatus;
    /**
     * The Swing variant with notifyOnEDT true delivers events on the event dispatch thread; the
     * plain variant calls listeners on the firing thread.
     */
    private final PropertyChangeSupport propertyChangeSupport = (useSwingPropertyChangeSupport ? new SwingPropertyChangeSupport(this, true) : new PropertyChangeSupport(this));

    /**
     * The entity key's first two words carry the host and app ids, which ties the status to this
     * logging process.
     */
    public DistributedLoggerModel(HostAndAppId hostAndAppId) {
        this();
        this.hostAndAppId = hostAndAppId;
        this.entityStatus = new EntityStatus();
        this.entityStatus.entity_key.value[0] = hostAndAppId.rtps_host_id;
        this.entityStatus.entity_key.value[1] = hostAndAppId.rtps_app_id;
        this.entityStatus.inherited = false;
        this.logMessages = new BoundedMessageDeque<LogMessage>(50);
    }
    /**
     * Externalizable needs a public no-arg constructor to rebuild the object; this one leaves
     * hostAndAppId, logMessages, state and entityStatus null until readExternal fills them.
     */
    public DistributedLoggerModel() {
        associations =  Collections.synchronizedSortedSet(new TreeSet<BuiltinTopicKey_t>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator));
    }
    public void addAssociatedModel(BuiltinTopicKey_t entityModelKey) {
        synchronized(associations) {
            // add returns false for a key already present, so a duplicate fires no event.
            if (associations.add(entityModelKey)) {
                if (propertyChangeSupport.hasListeners(ASSOCIATION_ADDED)) {
                    propertyChangeSupport.firePropertyChange(ASSOCIATION_ADDED, null, entityModelKey);
                }
            }           
        }
    }
    /**
     * Copies under the set's lock so callers can iterate the result without locking, and later
     * changes to the associations don't show in it.
     */
    public Set<BuiltinTopicKey_t> getAssociatedModelKeys() {
        SortedSet<BuiltinTopicKey_t> copyOfAssociations = new TreeSet<BuiltinTopicKey_t>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        synchronized(associations) {
            copyOfAssociations.addAll(associations);
        }        
        return copyOfAssociations;
    }
    public void removeAssociatedModel(BuiltinTopicKey_t entityModelKey) {
        synchronized(associations) {
            // Fires only on a real removal, with the key as the old value, so keys never
            // associated produce no event.
            if (associations.remove(entityModelKey)) {
                if (propertyChangeSupport.hasListeners(ASSOCIATION_REMOVED)) {
                    propertyChangeSupport.firePropertyChange(ASSOCIATION_REMOVED, entityModelKey, null);
                }
            }
        }        
    }
    public String getEntityStatusPropertyName() {
        return ENTITY_STATUS_PROPERTY_NAME;
    }
    public void addPropertyChangeListener(String propertyName,PropertyChangeListener listener) {
        logger.debug("adding listener for : " + propertyName + " : " + listener.getClass().getName());
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }
    
    public void removePropertyChangeListener(String propertyName,PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }
    
    public HostAndAppId getHostAndAppId() {
        return hostAndAppId;
    }
    /**
     * Returns null when no domain is current on the first call, or when no State sample has
     * arrived yet. For example, with a State received the first call returns invocation 1, and the
     * next call on any model returns 2.
     */
    public CommandRequest generateCommandRequest() {
        if (commandRequest == null) {
            Set<Integer> domains = DdsInterfaceBean.getInstance().getCurrentDomainIds();
            if (domains.size() <= 0) {
                return null;
            }
            
            commandRequest = new CommandRequest();
            
            // The originator ids come from the participant of whichever domain id the set's
            // iterator yields first.
            DomainParticipant participant = DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(domains.iterator().next().intValue());
            
            DomainParticipantQos participantQos = new DomainParticipantQos();
            participant.get_qos(participantQos);
            
            commandRequest.originatorHostAndAppId.rtps_host_id = participantQos.wire_protocol.rtps_host_id;
            commandRequest.originatorHostAndAppId.rtps_app_id = participantQos.wire_protocol.rtps_app_id;
        }
        CommandRequest request = null;
        
        MessageAndSampleInfo<State> stateMessage = getState();
        if (stateMessage != null) {
            State state = stateMessage.message;
            
            request = new CommandRequest();
            request.copy_from(commandRequest);
            // The target is the process named by the latest State, not the hostAndAppId this model
            // was built with.
            request.invocation = invocations++;
            
            request.targetHostAndAppId.rtps_host_id = state.hostAndAppId.rtps_host_id;
            request.targetHostAndAppId.rtps_app_id = state.hostAndAppId.rtps_app_id;
        }        
        return request;
    }
    /**
     * Returns false when no writer is found (no State yet, or no entities for its administration
     * domain) or when the write throws RETCODE_ERROR. HANDLE_NIL lets DDS find the instance from
     * the request's key.
     */
    public boolean sendCommandRequest(CommandRequest request) {
        boolean success = false;
        
        CommandRequestDataWriter writer = getCommandRequestDataWriter();
        if (writer != null) {        
            try {
                writer.write(request, InstanceHandle_t.HANDLE_NIL);                
                if (logger.isDebugEnabled()) {
                    logger.debug("sent request : " + request);
                }
                success = true;
            } catch (RETCODE_ERROR error) {
                logger.warn("trouble writing request : " + request,error);
            }
        }
        
        return success;
    }
    private CommandRequestDataWriter getCommandRequestDataWriter() {
        CommandRequestDataWriter writer = null;
        MessageAndSampleInfo<State> stateMessage = getState();
        if (stateMessage != null) {
            // The writer is found by the administration domain reported in the latest State, which
            // need not be the domain used to build the template.
            DdsEntitiesAndThreads ddsEntitiesAndThreads = ModelManager.getInstance().getDdsEntitiesAndThreads(stateMessage.message.administrationDomainId);
            if (ddsEntitiesAndThreads != null) {
                writer = ddsEntitiesAndThreads.getCommandRequestDataWriter();
            }
        }
        return writer;
    }
    /**
     * Returns an unmodifiable collection of all of the log messages that this
     * model is keeping. This is not a copy; this collection will change.
     * 
     * @return An unmodifiable collection of all of the log messages.
     */
	public Collection<MessageAndSampleInfo<LogMessage>> getAllLogMessages() {
		return logMessages.getUnmodifiableCollection();
	}

	/**
	 * Handles an arriving LogMessage.
	 * 
	 * @param logMessage The log message that arrived for this logging process.
	 * @param sampleInfo The SampleInfo that has the meta data.
	 */
	public void handleLogMessageArrived(LogMessage logMessage, SampleInfo sampleInfo) {
			
		// offer wraps the message with its sample info and returns the wrapper now stored in the
		// bounded deque.
		MessageAndSampleInfo<LogMessage> m = logMessages.offer(logMessage, sampleInfo);
        if (propertyChangeSupport.hasListeners(LOG_MESSAGE_PROPERTY_NAME)) {
            // A null old value means PropertyChangeSupport always delivers the event, since it
            // only suppresses events whose old and new values are non-null and equal.
            propertyChangeSupport.firePropertyChange(LOG_MESSAGE_PROPERTY_NAME, null, m);
        }
        // push the new status so the entity status indicator can be updated
        updateEntityStatus(m);
	}
	
	public void setState(State state, SampleInfo sampleInfo) {
        MessageAndSampleInfo<State> newState = new MessageAndSampleInfo<State>(state,sampleInfo);	    
        if (propertyChangeSupport.hasListeners(STATE_PROPERTY_NAME)) {
            // Fired before the field changes so listeners receive the previous wrapper as the old
            // value and the new one as the new value.
            propertyChangeSupport.firePropertyChange(STATE_PROPERTY_NAME, this.state,newState);
        }
        this.state = newState;
        if (logger.isDebugEnabled()) {
            logger.debug("new state : " + state);
        }		
	}
	public MessageAndSampleInfo<State> getState() {
		return state;
	}
    public void setCommandResponse(CommandResponse commandResponse, SampleInfo sampleInfo) {
        MessageAndSampleInfo<CommandResponse> newCommandResponse = new MessageAndSampleInfo<CommandResponse>(commandResponse,sampleInfo);
        if (propertyChangeSupport.hasListeners(COMMAND_REPONSE_PROPERTY_NAME)) {
            propertyChangeSupport.firePropertyChange(COMMAND_REPONSE_PROPERTY_NAME, this.commandResponse, newCommandResponse);
        }
        this.commandResponse = newCommandResponse;
    }
    public MessageAndSampleInfo<CommandResponse> getCommandResponse() {
        return commandResponse;
    }
    /**
     * Updates the entity status from a log message and notifies listeners.
     * 
     * @param logMessage the log message with its meta data
     */
    private void updateEntityStatus(MessageAndSampleInfo<LogMessage> logMessage) {
        // only warnings and more severe levels update the indicator
        if (logMessage.message.level > 400) {
        	return;
        }
        
        // Only levels 400 and below reach this point, so lastUpdate tracks the source timestamp of
        // the latest warning or worse.
        entityStatus.lastUpdate = TimestampUtils.toTimestamp(logMessage.source_timestamp);
        
        EntityState logMessageState = EntityState.NORMAL;
        // Lower level numbers are more severe: for example level 300 (Error) or 100 (Fatal) gives
        // ERROR, and level 400 (Warning) gives WARNING.
        if (logMessage.message.level <= 300) {
        	logMessageState = EntityState.ERROR;
        } else if (logMessage.message.level <= 400) {
        	logMessageState = EntityState.WARNING;
        }
        
        // Each qualifying message adds one reason holding its text, with an empty string for a
        // null message and an empty field name.
        EntityStateReason reason = new EntityStateReason();
        reason.field = "";
        reason.reason = logMessage.message.message == null ? "" : logMessage.message.message;
        reason.state = logMessageState;
        entityStatus.addReason(reason);
        
        // set the running status
        switch (entityStatus.state) {
	        // The running state only rises: NORMAL takes the message's state, WARNING moves only
	        // to ERROR, and ERROR stays until clearEntityStatus. For example, a warning, then an
	        // error, then a warning leaves ERROR.
	        case NORMAL:
	        	entityStatus.state = logMessageState;
	        	break;
	        case WARNING:
	        	if (logMessageState == EntityState.ERROR) {
	        		entityStatus.state = logMessageState;
	        	}
	        	break;
	        // leave alone since it is already in the least desirable state
	        case ERROR:
	        default:
	        	break;
        }
        
        if (propertyChangeSupport.hasListeners(getEntityStatusPropertyName())) {
            // The same entityStatus object is passed every time, so the null old value is what
            // lets each update reach listeners.
            propertyChangeSupport.firePropertyChange(getEntityStatusPropertyName(),null,entityStatus);
        }
    }
    public EntityStatus getEntityStatus() {
        return entityStatus;
    }
     public Collection<EntityStatus> getAllEntityStatuses() {
        // Wraps the single status in an unmodifiable one-element collection; the element is the
        // live status object.
        Collection<EntityStatus> statuses = new ArrayList<EntityStatus>(1);
        statuses.add(entityStatus);
        return Collections.unmodifiableCollection(statuses);
    }       
     /**
      * Resets the entity status to normal and clears its reasons.
      */
     public void clearEntityStatus() {
         // Going back to NORMAL lets the next warning or error set the state afresh through the
         // escalation switch.
         entityStatus.state = EntityState.NORMAL;
         entityStatus.clearReasons();
     }
	/**
	 * Reads fields in exactly the order writeExternal writes them: host and app id, the
	 * association count and keys, the message deque, state, command response, then entity status.
	 */
	public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException {
		hostAndAppId = (HostAndAppId) in.readObject();
		synchronized(associations) {
			// The count written first says how many keys follow; each is read into a new
			// BuiltinTopicKey_t and then added to the set.
			int size = in.readInt();
			for (int i = 0; i < size; i++) {
				BuiltinTopicKey_t association = new BuiltinTopicKey_t();
				ExternalizableUtils.readBuiltinTopicKey_tExternal(in,association);
				associations.add(association);
			}
		}
		logMessages = (BoundedMessageDeque<LogMessage>) in.readObject();
        state = (MessageAndSampleInfo<State>) in.readObject();
        commandResponse = (MessageAndSampleInfo<CommandResponse>) in.readObject();
        entityStatus = (EntityStatus) in.readObject();
	}
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeObject(hostAndAppId);
		// Holding the associations lock while writing keeps the count and the keys that follow
		// consistent with each other.
		synchronized(associations) {
			out.writeInt(associations.size());
			for (BuiltinTopicKey_t association : associations) {
				ExternalizableUtils.writeBuiltinTopicKey_tExternal(out,association);
			}
		}
		out.writeObject(logMessages);
        out.writeObject(state);
        out.writeObject(commandResponse);
        out.writeObject(entityStatus);
	}
}
