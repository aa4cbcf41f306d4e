/*
 * Keeps a status for every known system entity model and recalculates it when the model, or one of
 * its associated models, changes. The constructor subscribes to the SystemEntities registry and
 * hooks property listeners onto entities. An update event leads to calculateStatus, which runs
 * each EntityStatusCalculator and keeps the worst result. It then makes WARNING and ERROR sticky
 * through two history maps, and stores and publishes the status only if it differs. A status
 * change on an associated model recalculates the entities it names and then all their ancestors,
 * and events arriving while calculation is switched off are dropped, not queued.
 */
package com.lornevex.dds.monitor.state;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStateReason;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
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
import com.lornevex.dds.monitor.system.SystemEntityAssociatedModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class SystemStateCalculator {

	private static Logger logger = LogManager.getLogger(SystemStateCalculator.class);

	/**
	 * Status calculators.
	 */
	private final List<EntityStatusCalculator> entityStatusCalculators = new ArrayList<EntityStatusCalculator>();
	
	/* internal status state */
	private final SortedMap<SystemEntityModel, EntityStatus> entityStatuses;	
	
	/** Historical entities that at some point reached warning-level */
	private final SortedMap<SystemEntityModel, EntityStatus> historicalWarningLevelStatuses;
	
	/** Historical entities that at some point reached error-level */
	private final SortedMap<SystemEntityModel, EntityStatus> historicalErrorLevelStatuses;
	
	/**
	 * One shared instance of each listener is registered on every entity or associated model that
	 * gets it.
	 */
	private final AssociatedModelAddedListener associatedModelAddedListener;
	private final AssociatedModelRemovedListener associatedModelRemovedListener;
	private final AssociatedModelEntityStatusListener associatedModelEntityStatusListener;
	
	/**
	 * Kept as fields so that shutdown and removeEntity can detach the same instances they
	 * registered.
	 */
	private final EntityCreatedHandler entityCreatedHandler;
	private final EntityRemovedHandler entityRemovedHandler;
	private final EntityUpdatedHandler entityUpdatedHandler;
	
	/*
	 * When false, calculateStatus does nothing.
	 */
	private boolean activelyCalculatingStatuses;

	
	public SystemStateCalculator() {
		this.entityStatusCalculators.add(new DefaultEntityStatusCalculator());
		
		// These maps are ordered and matched by SystemEntityModel.systemEntityModelKeyComparator,
		// so models that comparator ranks equal share one entry; only entityStatuses is wrapped as
		// synchronized.
		this.historicalWarningLevelStatuses = new TreeMap<SystemEntityModel, EntityStatus>(SystemEntityModel.systemEntityModelKeyComparator);
		this.historicalErrorLevelStatuses = new TreeMap<SystemEntityModel, EntityStatus>(SystemEntityModel.systemEntityModelKeyComparator);
		
		this.entityStatuses = Collections.synchronizedSortedMap(new TreeMap<SystemEntityModel, EntityStatus>(SystemEntityModel.systemEntityModelKeyComparator));
		
		this.activelyCalculatingStatuses = true;

		// The status listener is built first because the added listener needs it, and both
		// listeners are handed to the created handler.
		this.associatedModelEntityStatusListener = new AssociatedModelEntityStatusListener();
		this.associatedModelAddedListener = new AssociatedModelAddedListener(this.associatedModelEntityStatusListener);
		this.associatedModelRemovedListener = new AssociatedModelRemovedListener();
		
		this.entityCreatedHandler = new EntityCreatedHandler(this.associatedModelAddedListener, this.associatedModelRemovedListener);
		this.entityRemovedHandler = new EntityRemovedHandler();
		this.entityUpdatedHandler = new EntityUpdatedHandler();
		
		SystemEntities.getInstance().addPropertyChangeListener("entityCreated", this.entityCreatedHandler);
		SystemEntities.getInstance().addPropertyChangeListener("entityRemoved", this.entityRemovedHandler);
		
		// Entities already in the registry get only the update listeners from addEntity, and no
		// status is calculated for them yet; associated-model listeners are attached only to
		// entities created later, through entityCreatedHandler.
		for(SystemEntityModel entity : SystemEntities.getInstance().getAllEntities()) {
			addEntity(entity);
		}
	}
	
	/**
	 * Forwards the flag to each calculator; no entity is recalculated here.
	 */
	public void setIgnoreTypeConflicts(boolean ignoreTypeConflicts) {
		for(EntityStatusCalculator calculator : entityStatusCalculators) {
			calculator.setIgnoreTypeConflicts(ignoreTypeConflicts);
		}
	}

	public boolean isActivelyCalculatingStatuses() {
		return activelyCalculatingStatuses;
	}

	/**
	 * While false, calculateStatus returns at once, so updates in that period are lost rather than
	 * replayed; clearAllStatuses still resets and publishes.
	 */
	public void setActivelyCalculatingStatuses(boolean activelyCalculatingStatuses) {
		this.activelyCalculatingStatuses = activelyCalculatingStatuses;
	}

	/**
	 * Detaches only the registry listeners; listeners on individual entities and associated models
	 * stay registered.
	 */
	public void shutdown() {
		SystemEntities.getInstance().removePropertyChangeListener("entityCreated", this.entityCreatedHandler);
		SystemEntities.getInstance().removePropertyChangeListener("entityRemoved", this.entityRemovedHandler);
	}
	
	public void calculateStatus(SystemEntityModel entityModel) {
		if(this.activelyCalculatingStatuses == false) {
			return;
		}
		
		// The running result starts at NORMAL with the entity's key and is the baseline that every
		// calculator's result is compared against.
		EntityStatus newEntityStatus = new EntityStatus();
		newEntityStatus.state = EntityState.NORMAL;
		newEntityStatus.entity_key = BuiltinTopicKeyUtils.toMonitoringKey(entityModel.getKey());
		
		for(EntityStatusCalculator entityStatusCalculator : this.entityStatusCalculators) {
			// Each calculator fills its own fresh status, so reasons from one calculator never mix
			// into another's result.
			EntityStatus tempEntityStatus = new EntityStatus();
			tempEntityStatus.state = EntityState.NORMAL;
			tempEntityStatus.entity_key = BuiltinTopicKeyUtils.toMonitoringKey(entityModel.getKey());
			
			this.calculateStatus(entityStatusCalculator, entityModel, tempEntityStatus);
			// getWorst keeps the more severe status, and on equal states the calculator's status
			// replaces the running one. For example, two calculators that both return NORMAL leave
			// the second calculator's object.
			newEntityStatus = EntityStatusUtils.getWorst(newEntityStatus, tempEntityStatus);
		}

		
		EntityStatus currentStatus = this.entityStatuses.get(entityModel);
		
		// The history steps run before the comparison, so a level kept from history counts as part
		// of the new status when deciding whether it changed.
		assertState(entityModel, newEntityStatus);
		updateStateFromHistory(entityModel, newEntityStatus);

		// Only a differing status is stored and handed to handleEntityStatusChanged, so a
		// recalculation that changes nothing sends no notification.
		if(!newEntityStatus.equals(currentStatus, false)) {
			BuiltinTopicKey_t otherKey = BuiltinTopicKeyUtils.toMonitoringKey(entityModel.getKey());
			if(!newEntityStatus.entity_key.equals(otherKey)) {
				logger.error("here's the problem!");
			}
			this.entityStatuses.put(entityModel, newEntityStatus);
			entityModel.handleEntityStatusChanged(newEntityStatus);
            if(logger.isDebugEnabled()) {
                logger.debug("new status :\n" + newEntityStatus);
            }
		}
	}
	
	/**
	 * Records the first status at WARNING and the first at ERROR for each entity; later statuses
	 * at the same level never overwrite it, so the kept reasons are those from the first time that
	 * level was reached.
	 */
	private void assertState(SystemEntityModel entityModel, EntityStatus status) {
		if(status.state.equals(EntityState.WARNING)) {
			EntityStatus historicalStatus = this.historicalWarningLevelStatuses.get(entityModel);
			if(historicalStatus == null) {
				this.historicalWarningLevelStatuses.put(entityModel, status);
			}
		}
		if(status.state.equals(EntityState.ERROR)) {
			EntityStatus historicalStatus = this.historicalErrorLevelStatuses.get(entityModel);
			if(historicalStatus == null) {
				this.historicalErrorLevelStatuses.put(entityModel, status);
			}
		}
	}
	
	/**
	 * Apart from entity removal, this is the only path that empties the history maps. Every
	 * registry entity is then set to NORMAL and published even if it was already NORMAL, bypassing
	 * both the change check and the activelyCalculatingStatuses flag.
	 */
	public void clearAllStatuses() {
		this.historicalWarningLevelStatuses.clear();
		this.historicalErrorLevelStatuses.clear();
		
		for(SystemEntityModel entityModel : SystemEntities.getInstance().getAllEntities()) {
			EntityStatus normalStatus = new EntityStatus();
			normalStatus.entity_key = BuiltinTopicKeyUtils.toMonitoringKey(entityModel.getKey());
			normalStatus.state = EntityState.NORMAL;
			
			this.entityStatuses.put(entityModel, normalStatus);
			entityModel.handleEntityStatusChanged(normalStatus);
		}
	}
	
	/**
	 * Logs the recorded WARNING statuses first, then the ERROR ones, each in comparator key order.
	 */
	public void dumpHistoricalStatuses() {
		for(EntityStatus historicalStatus : this.historicalWarningLevelStatuses.values()) {
			logger.info(historicalStatus);
		}
		for(EntityStatus historicalStatus : this.historicalErrorLevelStatuses.values()) {
			logger.info(historicalStatus);
		}
	}
	
	/**
	 * Makes past levels sticky, and the ERROR check runs second so it wins. For example, an entity
	 * that reached WARNING earlier but computes NORMAL now is reported as WARNING with the old
	 * reasons merged in. An entity in both histories is reported as ERROR whatever it computes
	 * now.
	 */
	private void updateStateFromHistory(SystemEntityModel entityModel, EntityStatus status) {
		if(this.historicalWarningLevelStatuses.containsKey(entityModel)) {
			status.state = EntityState.WARNING;

			EntityStatus historicalStatus = this.historicalWarningLevelStatuses.get(entityModel);
			addUniqueReasonFields(status, historicalStatus);
		}
		if(this.historicalErrorLevelStatuses.containsKey(entityModel)) {
			status.state = EntityState.ERROR;

			EntityStatus historicalStatus = this.historicalErrorLevelStatuses.get(entityModel);
			addUniqueReasonFields(status, historicalStatus);
		}
	}
	
	/**
	 * Merges reasons by field name: a source reason is added only if no target reason has the same
	 * field, and only while the target holds fewer than 12 reasons. For example, a target with 11
	 * reasons gains just the first of three new source fields. Target reasons with a null field
	 * are logged and not recorded, so a source reason with a null field is still added.
	 */
	private void addUniqueReasonFields(EntityStatus targetStatus, EntityStatus sourceStatus) {
		Set<String> targetReasonFields = new HashSet<String>();
		for(EntityStateReason reason : targetStatus.getReasons()) {
			if(reason.field == null) {
				logger.error("the reason.field should not be null!");
			} else {
				targetReasonFields.add(reason.field);
			}
		}
		for(EntityStateReason reason : sourceStatus.getReasons()) {
			if (!targetReasonFields.contains(reason.field)) {
				if (targetStatus.getReasons().size() < 12) {
					targetStatus.addReason(reason);
				}
			}
		}
	}

	/**
	 * Picks the overload by runtime type, testing in the order written, and the first match wins.
	 * A model of none of these types leaves the status as passed in: NORMAL with its key.
	 */
	private void calculateStatus(EntityStatusCalculator calculator, SystemEntityModel entityModel, EntityStatus entityStatus) {
		if(entityModel instanceof DomainParticipantModel) {
			calculator.calculateStatus((DomainParticipantModel)entityModel, entityStatus);
		} else if(entityModel instanceof DomainModel) {
			calculator.calculateStatus((DomainModel)entityModel, entityStatus);
		} else if(entityModel instanceof TopicModel) {
			calculator.calculateStatus((TopicModel)entityModel, entityStatus);
		} else if(entityModel instanceof DomainTopicModel) {
			calculator.calculateStatus((DomainTopicModel)entityModel, entityStatus);
		} else if(entityModel instanceof PublisherModel) {
			calculator.calculateStatus((PublisherModel)entityModel, entityStatus);
		} else if(entityModel instanceof SubscriberModel) {
			calculator.calculateStatus((SubscriberModel)entityModel, entityStatus);
		} else if(entityModel instanceof DataWriterModel) {
			calculator.calculateStatus((DataWriterModel)entityModel, entityStatus);
		} else if(entityModel instanceof DataReaderModel) {
			calculator.calculateStatus((DataReaderModel)entityModel, entityStatus);
		} else if(entityModel instanceof ProcessModel) {
			calculator.calculateStatus((ProcessModel)entityModel, entityStatus);
		} else if(entityModel instanceof HostModel) {
			calculator.calculateStatus((HostModel)entityModel, entityStatus);
		} else if (entityModel instanceof SystemModel) {
			calculator.calculateStatus((SystemModel)entityModel, entityStatus);
		}
	}

	/**
	 * Subscribes the update handler to the reader statistics, writer statistics, description and
	 * transport conflict properties; a change to any of them recalculates that entity.
	 */
	private void addEntity(SystemEntityModel entityModel) {
		entityModel.addPropertyChangeListener(entityModel.getDataReaderStatisticsPropertyName(), this.entityUpdatedHandler);
		entityModel.addPropertyChangeListener(entityModel.getDataWriterStatisticsPropertyName(), this.entityUpdatedHandler);
		entityModel.addPropertyChangeListener(entityModel.getDescriptionPropertyName(), this.entityUpdatedHandler);

		entityModel.addPropertyChangeListener(entityModel.getTransportConflictPropertyName(), this.entityUpdatedHandler);
	}

	/**
	 * Drops the current and historical statuses, so a later model that matches the same key starts
	 * with no sticky levels.
	 */
	private void removeEntity(SystemEntityModel entityModel) {
		this.entityStatuses.remove(entityModel);

		this.historicalWarningLevelStatuses.remove(entityModel);
		this.historicalErrorLevelStatuses.remove(entityModel);

		entityModel.removePropertyChangeListener(this.entityUpdatedHandler);
	}
	
	/**
	 * Recalculates the entity whose property changed. Events named by the entity's own status
	 * property are skipped, so a status change does not lead to another calculation of that
	 * entity.
	 */
	private class EntityUpdatedHandler implements PropertyChangeListener {	
		public void propertyChange(PropertyChangeEvent event) {
			SystemEntityModel entityModel = (SystemEntityModel)event.getSource();
			
			if(!event.getPropertyName().equals(entityModel.getEntityStatusPropertyName())) {
				calculateStatus(entityModel);
			}
		}
	}
	
	/**
	 * The new model arrives as the event's new value. Besides the update listeners, it gets
	 * listeners for associated models being added or removed.
	 */
	private class EntityCreatedHandler implements PropertyChangeListener {
		private final AssociatedModelAddedListener associatedModelAddedListener;
		private final AssociatedModelRemovedListener associatedModelRemovedListener;

		public EntityCreatedHandler(AssociatedModelAddedListener associatedModelAddedListener, AssociatedModelRemovedListener associatedModelRemovedListener) {
			this.associatedModelAddedListener = associatedModelAddedListener;
			this.associatedModelRemovedListener = associatedModelRemovedListener;
		}

		public void propertyChange(PropertyChangeEvent event) {
			SystemEntityModel entity = (SystemEntityModel)event.getNewValue();

			addEntity(entity);

			entity.addPropertyChangeListener("associatedModelAdded", this.associatedModelAddedListener);
			entity.addPropertyChangeListener("associatedModelRemoved", this.associatedModelRemovedListener);
		}
	}

	private class EntityRemovedHandler implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent event) {
			// The removed model is taken from the event's old value, not from its source.
			SystemEntityModel entityModel = (SystemEntityModel)event.getOldValue();
			
			removeEntity(entityModel);
		}
	}

	/**
	 * Runs when an associated model's status property changes. Each entity key it lists is looked
	 * up in the registry; keys with no entity are skipped, and each entity found is recalculated
	 * before its ancestors.
	 */
	private class AssociatedModelEntityStatusListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent event) {
			SystemEntityAssociatedModel associatedModel = (SystemEntityAssociatedModel)event.getSource();
			
			for(com.lornevex.dds.topic.BuiltinTopicKey_t modelKey : associatedModel.getAssociatedModelKeys()) {
				SystemEntityModel entityModel = SystemEntities.getInstance().getEntity(modelKey);
				if(entityModel != null) {
					calculateStatus(entityModel);
					calculateParentStatus(entityModel);
				}
			}
		}
		
		/**
		 * Recalculates all direct parents before recursing into any of them, so each level is
		 * current before the one above it. A parent reachable by several paths is recalculated
		 * once per path.
		 */
		private void calculateParentStatus(SystemEntityModel entityModel) {
		    // calculate the direct parents first, then walk further up
		    // towards the root
			for(com.lornevex.dds.topic.BuiltinTopicKey_t parentKey : entityModel.getParents()) {
				SystemEntityModel parentModel = SystemEntities.getInstance().getEntity(parentKey);
				if(parentModel != null) {
					calculateStatus(parentModel);
				}
			}
			
			for(com.lornevex.dds.topic.BuiltinTopicKey_t parentKey : entityModel.getParents()) {
				SystemEntityModel parentModel = SystemEntities.getInstance().getEntity(parentKey);
				if(parentModel != null) {
					calculateParentStatus(parentModel);
				}
			}
		}
	}

	/**
	 * Attaches the shared status listener to each associated model added to an entity, so that
	 * model's later status changes reach the entities it names.
	 */
	private class AssociatedModelAddedListener implements PropertyChangeListener {
		private final AssociatedModelEntityStatusListener associatedModelEntityStatusListener;
		
 		public AssociatedModelAddedListener(AssociatedModelEntityStatusListener associatedModelEntityStatusListener) {
			this.associatedModelEntityStatusListener = associatedModelEntityStatusListener;
		}

		public void propertyChange(PropertyChangeEvent event) {
			SystemEntityAssociatedModel associatedModel = (SystemEntityAssociatedModel)event.getNewValue();
			associatedModel.addPropertyChangeListener(associatedModel.getEntityStatusPropertyName(), this.associatedModelEntityStatusListener);
		}
	}
	
	/**
	 * Recalculates the event's source entity after one of its associated models is removed; its
	 * parents are not recalculated here.
	 */
	private class AssociatedModelRemovedListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent event) {
			SystemEntityModel entityModel = (SystemEntityModel)event.getSource();
			
			if(entityModel != null) {
				calculateStatus(entityModel);
			}
		}
	}
}
