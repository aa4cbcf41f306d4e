package com.lornevex.dds.monitor.datamodels;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * These are metrics reflecting the number of entities in the system.  It listens to
 * property change events from the SystemEntities and updates the metrics accordingly.
 *
 * To listen for changes, add a listener to the propertyChangeSupport listener (the 
 * event has the object itself as the source).
 */
public class SystemMetrics {

    /** Name of property for the update event.  Property value is always this object. */
    public static final String METRICS_UPDATED_PROPERTY_NAME = "metricsUpdated";
    
    /**
     * One event object is reused for every update. Its new value is this object and its old value
     * null, so firing it is not suppressed as an unchanged value.
     */
    private final PropertyChangeEvent event;
    
    private int hostCount;
    private int processCount;
    private int domainCount;
    private int domainParticipantCount;
    private int publisherCount;
    private int subscriberCount;
    private int dataWriterCount;
    private int dataReaderCount;
    private int domainTopicCount;
    
    /**
     * The true flag makes listeners run on the Swing event dispatch thread, so handlers may touch
     * UI components directly.
     */
    private final PropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(
            this, true); // For convenience and thread safety, fire property
                         // change events on the dispatch thread
    
    private final EntityHandler entityHandler;
    
    
    /**
     * Counts existing entities before registering the handler. Creations arriving between the loop
     * and registration are missed, and registering first could count an entity twice.
     */
    public SystemMetrics() {
        
        this.event = new PropertyChangeEvent(this, METRICS_UPDATED_PROPERTY_NAME, null, this);
        
        this.entityHandler = new EntityHandler();

        // Loop through all existing entities so the metrics contain their counts
        for (SystemEntityModel entity : SystemEntities.getInstance().getAllEntities()) {
            this.adjustCount(entity, 1);
        }
        
        // Now add the handler so it hears about these entities and adds new ones
        SystemEntities.getInstance().addPropertyChangeListener("entityCreated",
                this.entityHandler);
        
        SystemEntities.getInstance().addPropertyChangeListener("entityRemoved",
                this.entityHandler);
    }
    
    
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeSupport.addPropertyChangeListener(METRICS_UPDATED_PROPERTY_NAME, listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeSupport.removePropertyChangeListener(METRICS_UPDATED_PROPERTY_NAME, listener);
    }
    
    /**
     * Handles events from SystemEntities.
     */
    private class EntityHandler implements PropertyChangeListener {

        /**
         * Created entities count +1 from the new value and removed ones -1 from the old value;
         * other property names are ignored.
         */
        public void propertyChange(PropertyChangeEvent event) {
            
            // Update counts for the entities
            
            if (event.getPropertyName().equals("entityCreated")) {
                // New entity
                adjustCount((SystemEntityModel) event.getNewValue(), +1);
            }
            else if (event.getPropertyName().equals("entityRemoved")) {
                // Removed entity
                adjustCount((SystemEntityModel) event.getOldValue(), -1);
            }       
        }
    }
    
    /**
     * Updates the metrics counts.  Fires a propertyChange event when finished.
     * 
     * @param entity The entity to count
     * @param amount The amount to adjust the count (1 for add, -1 for remove)
     */
    private void adjustCount(SystemEntityModel entity, int amount) {
    	// The instanceof checks are mutually exclusive branches, so each entity adjusts one
    	// counter. An unmatched type changes no count, but an event still fires.
    	if (entity instanceof HostModel) {
    		hostCount += amount;
    	}
    	else if (entity instanceof ProcessModel) {
    		processCount += amount;
    	}
    	else if (entity instanceof DomainParticipantModel) {
    		domainParticipantCount += amount;
    	}
    	else if (entity instanceof PublisherModel) {
    		publisherCount += amount;
    	}
    	else if (entity instanceof SubscriberModel) {
    		subscriberCount += amount;
    	}
    	else if (entity instanceof DataWriterModel) {
    		dataWriterCount += amount;
    	}
    	else if (entity instanceof DataReaderModel) {
    		dataReaderCount += amount;
    	}
    	else if (entity instanceof DomainModel) {
    		domainCount += amount;
    	}
    	else if (entity instanceof DomainTopicModel) {
    	    domainTopicCount += amount;
    	}
        // Fires after every adjustment, including during the constructor loop, before listeners
        // can have been added.
        this.propertyChangeSupport.firePropertyChange(this.event);    		
    }

    /**
     * Counts are plain ints changed from SystemEntities events without synchronization; reads from
     * another thread may see stale values.
     */
    public int getHostCount() {
        return this.hostCount;
    }

    public int getProcessCount() {
        return this.processCount;
    }

    public int getDomainCount() {
        return this.domainCount;
    }

    public int getDomainParticipantCount() {
        return this.domainParticipantCount;
    }

    public int getPublisherCount() {
        return this.publisherCount;
    }

    public int getSubscriberCount() {
        return this.subscriberCount;
    }

    public int getDataWriterCount() {
        return this.dataWriterCount;
    }

    public int getDataReaderCount() {
        return this.dataReaderCount;
    }

    public int getDomainTopicCount() {
        return this.domainTopicCount;
    }
}
