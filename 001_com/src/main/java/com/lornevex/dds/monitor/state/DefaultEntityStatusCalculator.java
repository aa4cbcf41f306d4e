/*
 * Computes the health state of each kind of monitored DDS entity by changing a caller-supplied
 * EntityStatus in place: it sets the state, appends EntityStateReason entries and sets the
 * inherited flag. Each calculateStatus overload runs its own fixed sequence of shared checks,
 * drawn from builtin-topic statistics, the statuses of associated models, type conflicts and
 * transport conflicts. Aggregate models such as systems, hosts, processes and domains also walk
 * their child keys through the SystemEntities registry. They run the participant or process
 * calculation on the same EntityStatus, so child reasons build up in the parent's status. The only
 * instance state is the flag that turns off type-conflict checks.
 */
package com.lornevex.dds.monitor.state;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublishModeQosPolicyKind;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStateReason;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.EntityStatusHolder;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityAssociatedModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.system.TransportConflictKind;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.subscription.SampleRejectedStatusKind;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.DataWriterEntityStatistics;
import rti.dds.monitoring.TopicEntityStatistics;

/**
 * Class responsible for calculating a <code>SystemEntityModel</code>'s
 * <code>EntityStatus</code> based on information received from the user or
 * local participant and the string data received from DDS builtin topics for
 * that <code>SystemEntityModel</code>.
 *
 */
public class DefaultEntityStatusCalculator implements EntityStatusCalculator {

    /**
     * When true, every type-conflict check is skipped, both the per-key form in the reader and
     * writer overloads and the aggregate count in checkForTypeConflicts. Type conflicts then never
     * set ERROR or add reasons.
     */
    private boolean ignoreTypeConflicts = false;

    public void setIgnoreTypeConflicts(boolean ignoreTypeConflicts) {
        this.ignoreTypeConflicts = ignoreTypeConflicts;
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system
     * model based on string data received from DDS builtin topics.
     */
    public void calculateStatus(DomainParticipantModel domainParticipantModel, EntityStatus entityStatus) {

        // Transport conflicts are checked first. getWorst only raises the state, so later checks
        // start from at least WARNING when conflicts exist. The returned boolean is kept to decide
        // the inherited flag at the end. When a parent model's walk calls this overload, these
        // reasons go into the parent's status.
        boolean transportConflicts =  checkForTransportConflicts(domainParticipantModel, entityStatus);

        // Associated statuses come before the statistics checks, so an ERROR adopted here makes
        // the reader and writer checks skip their warnings.
        calculateCommonStatusFromAssociatedModels(domainParticipantModel, entityStatus);
        calculateCommonDataReaderStatus(domainParticipantModel, entityStatus);
        calculateCommonDataWriterStatus(domainParticipantModel, entityStatus);

        checkForTypeConflicts(domainParticipantModel, entityStatus);

        // inherited ends false only when this participant has its own transport conflicts; the
        // other checks never affect it. Aggregate callers overwrite the flag again after this
        // returns.
        if (transportConflicts) {
        	entityStatus.inherited = false;
        } else {
        	entityStatus.inherited = true;
        }
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this
     * <code>TopicModel</code> based on string data received from DDS
     * builtin topics.
     */
    public void calculateStatus(TopicModel topicModel, EntityStatus entityStatus) {

    	// Topics start as inherited and become non-inherited only when an inconsistent-topic
    	// change is seen below. The early returns leave the flag true.
    	entityStatus.inherited = true;
        // check inconsistent_topic
        Set<Duration_t> periods = topicModel.getAvailableEntityStatisticsPeriods();
        // With no statistics periods, or with no sample for whichever period the set's iterator
        // yields first, the method returns early. The reader, writer and type-conflict checks are
        // then skipped as well.
        if (periods.size() < 1) {
        	// no info yet
        	return;
        }
    	MessageAndSampleInfo<TopicEntityStatistics> m;
    	m = topicModel.getEntityStatistics(periods.iterator().next());
    	if (m == null) {
    		return;
    	}
        TopicEntityStatistics entityStatistics = m.message;
            // A null message skips only this check; the shared checks below still run. Once ERROR
            // is set here, those checks still add their ERROR reasons but return before any
            // warnings. For example, a change count of 2 gives the reason "2 > 0".
            if (entityStatistics != null && entityStatistics.inconsistent_topic_status.status.total_count_change > 0) {
                entityStatus.state = EntityState.ERROR;
                // add reason inconsistent_topic_status.total_count_change > 0
                EntityStateReason reason = new EntityStateReason();
                reason.state = entityStatus.state;
                reason.field = "inconsistent_topic_status.status.total_count_change";
                reason.reason = entityStatistics.inconsistent_topic_status.status.total_count_change + " > 0";
                entityStatus.addReason(reason);
                entityStatus.inherited = false;
            }

    		// Topics consult both reader and writer statistics, then the aggregate type-conflict
    		// count.
    		calculateCommonDataReaderStatus(topicModel, entityStatus);
    		calculateCommonDataWriterStatus(topicModel, entityStatus);
        checkForTypeConflicts(topicModel, entityStatus);
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system model
     * based on string data received from DDS builtin topics.
     */
    public void calculateStatus(PublisherModel publisherModel, EntityStatus entityStatus) {

        // Publishers fold in associated statuses and writer statistics only; reader statistics are
        // not consulted.
        calculateCommonStatusFromAssociatedModels(publisherModel, entityStatus);
        calculateCommonDataWriterStatus(publisherModel, entityStatus);

        checkForTypeConflicts(publisherModel, entityStatus);

        // Publishers always end inherited, whatever the checks above found.
        entityStatus.inherited = true;
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system model
     * based on string data received from DDS builtin topics.
     */
    public void calculateStatus(SubscriberModel subscriberModel, EntityStatus entityStatus) {

        // Subscribers fold in associated statuses and reader statistics only; writer statistics
        // are not consulted.
        calculateCommonStatusFromAssociatedModels(subscriberModel, entityStatus);
        calculateCommonDataReaderStatus(subscriberModel, entityStatus);

        checkForTypeConflicts(subscriberModel, entityStatus);

        entityStatus.inherited = true;
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system model
     * based on string data received from DDS builtin topics.
     */
    public void calculateStatus(DataWriterModel dataWriterModel, EntityStatus entityStatus) {
        // Unlike the aggregate overloads, writers report one type-conflict reason per conflicting
        // key and always end non-inherited.
        calculateCommonStatusFromAssociatedModels(dataWriterModel, entityStatus);
        calculateCommonDataWriterStatus(dataWriterModel, entityStatus);

        // Handle the following 'bad config' scenarios:
        // -- push_on_write = false; reliability = best effort
        // -- push_on_write = false; publish mode = asynchronous

        boolean usesPushOnWrite = true;
        // push_on_write is treated as true when no description sample exists, so both bad-config
        // checks stay silent until a description arrives.
        MessageAndSampleInfo<DataWriterDescription> description = dataWriterModel.getDescription();
        if (description != null) {
            usesPushOnWrite = description.message.qos.protocol.push_on_write;
        }
        if (!usesPushOnWrite && !dataWriterModel.isReliable()) {
            entityStatus.state = EntityState.ERROR;
            // add reason push_on_write = false with 'best effort' -- not supported
            EntityStateReason reason = new EntityStateReason();
            reason.state = entityStatus.state;
            reason.field = "protocol.push_on_write";
            reason.reason = "use of push_on_write=false with best effort";
            entityStatus.addReason(reason);
        }
        // The description dereference here is reached only when usesPushOnWrite is false. That
        // happens only after description was found non-null above, so the short-circuit && guards
        // it. Both checks can fire together, adding two ERROR reasons.
        if (!usesPushOnWrite &&
            description.message.qos.publish_mode.kind.equals(PublishModeQosPolicyKind.ASYNCHRONOUS_PUBLISH_MODE_QOS)) {
            entityStatus.state = EntityState.ERROR;
            // add reason push_on_write = false with 'asynchronous' -- not supported
            EntityStateReason reason = new EntityStateReason();
            reason.state = entityStatus.state;
            reason.field = "publish_mode.kind";
            reason.reason = "use of push_on_write=false with asynchronous publishing";
            entityStatus.addReason(reason);
        }

        // Adds one reason per conflicting key, where checkForTypeConflicts adds a single reason
        // with a total count.
        if (!ignoreTypeConflicts && dataWriterModel.getTypeConflicts().size() > 0) {
            entityStatus.state = EntityState.ERROR;

            for (BuiltinTopicKey_t key : dataWriterModel.getTypeConflicts()) {
                EntityStateReason reason = new EntityStateReason();
                reason.state = entityStatus.state;
                reason.field ="type_code";
                String entityDescription = "";
                // A key with no registered entity still gets a reason, with an empty description
                // before the guid text.
                SystemEntityModel conflictedEntity =
                        SystemEntities.getInstance().getEntity(key);
                if (conflictedEntity != null) {
                    entityDescription = DescriptionGenerator.generateDescription(conflictedEntity);
                }
                reason.reason = "type conflicts with : " + entityDescription +
                        " (guid: " + BuiltinTopicKeyUtils.builtinKeyToString(key) +")";
                entityStatus.addReason(reason);
            }
        }

        entityStatus.inherited = false;
    }

    /*
     * Updates the <code>EntityStatus</code> associated wiht this
     * model based on the <code>EntityStatus</code> of its associated models.
     */
    public void calculateCommonStatusFromAssociatedModels(SystemEntityModel entityModel, EntityStatus entityStatus) {

        // Only associated models that implement EntityStatusHolder and return a non-null status
        // contribute; all others are skipped.
        for (SystemEntityAssociatedModel associatedModel : entityModel.getAssociatedModels()) {
            if (associatedModel instanceof EntityStatusHolder) {

            	EntityStatusHolder entityStatusHolder = (EntityStatusHolder)associatedModel;
                EntityStatus associatedModelStatus = entityStatusHolder.getEntityStatus();

                if (associatedModelStatus != null) {
                    // States are compared by enum ordinal, and ties are adopted too. For example,
                    // if the entity is at WARNING and an associated model is also at WARNING, that
                    // model's reasons are merged and its lastUpdate is copied. A model at a lower
                    // ordinal contributes nothing. Each adopting model appends all its reasons, so
                    // reasons from several models build up.
                    if (associatedModelStatus.state.ordinal() >= entityStatus.state.ordinal()) {
                    	entityStatus.state = associatedModelStatus.state;

                    	// The reasons are iterated from a copy of the associated list rather than
                    	// the list itself.
                    	List<EntityStateReason> amsReasons =new ArrayList<EntityStateReason>(associatedModelStatus.getReasons());
                    	for (EntityStateReason reason : amsReasons) {
                    	    entityStatus.addReason(reason);
                        }
	                    // use a copy, otherwise the common reference won't update
	                    entityStatus.lastUpdate.copy_from(associatedModelStatus.lastUpdate);
                    }
                }
            }
        }

    }

    /**
     * Updates the <code>EntityStatus</code> associated with this model
     * based on the number of changes received on offered incompatible QoS.
     */
    public void calculateCommonDataWriterStatus(SystemEntityModel entityModel, EntityStatus entityStatus) {

        // No statistics sample leaves the status untouched. A sample whose message is null also
        // changes nothing.
        MessageAndSampleInfo<DataWriterEntityStatistics> m;
        m = entityModel.getDataWriterStatistics();
        if (m == null) {
            return;
        }
        DataWriterEntityStatistics entityStatistics = m.message;
            if (entityStatistics != null) {
                // An offered incompatible QoS change is the only writer condition that sets ERROR.
                if (entityStatistics.offered_incompatible_qos_status.status.total_count_change > 0) {
                    entityStatus.state = EntityState.ERROR;

                    // add reason offered_incompatible_qos_status.total_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "offered_incompatible_qos_status.status.total_count_change";
                    reason.reason = entityStatistics.offered_incompatible_qos_status.status.total_count_change + " > 0";
                    entityStatus.addReason(reason);
                }
                // Once the state is ERROR, set just above or by an earlier step such as an
                // associated model, the warning checks are skipped, so they never overwrite ERROR
                // with WARNING.
                if (entityStatus.state == EntityState.ERROR) {
                    return;
                }

                // The warning checks below are independent, and each that fires adds its own
                // reason. For example, an inactive_count_change of 3 adds a reason with field
                // reliable_reader_activity_changed_status.status.inactive_count_change and text "3
                // > 0".
                if (entityStatistics.reliable_reader_activity_changed_status.status.inactive_count_change > 0) {
                    entityStatus.state = EntityState.WARNING;
                    // add reason reliable_reader_activity_changed_status.inactive_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "reliable_reader_activity_changed_status.status.inactive_count_change";
                    reason.reason = entityStatistics.reliable_reader_activity_changed_status.status.inactive_count_change + " > 0";
                    entityStatus.addReason(reason);
                }
                if (entityStatistics.liveliness_lost_status.status.total_count_change > 0) {
                    entityStatus.state = EntityState.WARNING;
                    // add reason liveliness_lost_status.total_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "liveliness_lost_status.status.total_count_change";
                    reason.reason = entityStatistics.liveliness_lost_status.status.total_count_change + " > 0";
                    entityStatus.addReason(reason);
                }
                if (entityStatistics.offered_deadline_missed_status.status.total_count_change > 0) {
                    entityStatus.state = EntityState.WARNING;
                    // add reason offered_deadline_missed_status.total_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "offered_deadline_missed_status.status.total_count_change";
                    reason.reason = entityStatistics.offered_deadline_missed_status.status.total_count_change + " > 0";
                    entityStatus.addReason(reason);
                }
            }
    }


    /**
     * Updates the <code>EntityStatus</code> associated with this
     * <code>DataReaderModel</code> based on string data received from DDS
     * builtin topics.
     */
    public void calculateStatus(DataReaderModel dataReaderModel, EntityStatus entityStatus) {

        // Readers fold in associated statuses and reader statistics; writer statistics are not
        // consulted.
        calculateCommonStatusFromAssociatedModels(dataReaderModel, entityStatus);
        calculateCommonDataReaderStatus(dataReaderModel, entityStatus);

        // Uses the same per-key type-conflict reporting as the writer overload, guarded by
        // ignoreTypeConflicts.
        if (!ignoreTypeConflicts && dataReaderModel.getTypeConflicts().size() > 0) {
            entityStatus.state = EntityState.ERROR;

            for (BuiltinTopicKey_t key : dataReaderModel.getTypeConflicts()) {
                EntityStateReason reason = new EntityStateReason();
                reason.state = entityStatus.state;
                reason.field ="type_code";

                String entityDescription = "";
                SystemEntityModel conflictedEntity =
                        SystemEntities.getInstance().getEntity(key);
                if (conflictedEntity != null) {
                    entityDescription = DescriptionGenerator.generateDescription(conflictedEntity);
                }

                reason.reason = "type conflicts with : " + entityDescription +
                        " (guid: " + BuiltinTopicKeyUtils.builtinKeyToString(key) +")";
                entityStatus.addReason(reason);
            }
        }
        // Readers always end non-inherited, whatever was found.
        entityStatus.inherited = false;
    }

    /**
     * Aggregate form of the type check, used by every overload except the reader and writer ones.
     * It does nothing when ignoreTypeConflicts is set.
     */
    private void checkForTypeConflicts(SystemEntityModel entityModel, EntityStatus entityStatus) {
        if (ignoreTypeConflicts) {
            return;
        }

        // The map values are sets of conflicting keys, and the reason reports the sum of their
        // sizes. For example, sets of sizes 2 and 3 give "type conflicts count : 5". A key present
        // in two sets is counted twice.
        if (entityModel.getAllTypeConflicts().size() > 0) {
            entityStatus.state = EntityState.ERROR;
            int conflictedEntitiesCount = 0;
            Collection<Set<BuiltinTopicKey_t>> values = entityModel.getAllTypeConflicts().values();
            for (Set<BuiltinTopicKey_t> keys : values) {
                conflictedEntitiesCount += keys.size();
            }

            EntityStateReason reason = new EntityStateReason();
            reason.state = entityStatus.state;
            reason.field ="type_code";
            reason.reason = "type conflicts count : " + conflictedEntitiesCount;
            entityStatus.addReason(reason);

        }
    }

    /**
     * Counts, for each conflict kind, how many entries of the transport-conflict map list that
     * kind. It then adds one WARNING reason per kind.
     */
    private boolean checkForTransportConflicts(SystemEntityModel entityModel, EntityStatus entityStatus) {
    	Map<BuiltinTopicKey_t, Set<TransportConflictKind>> transportConflicts = entityModel.getTransportConflicts();
    	if (transportConflicts.size() > 0) {

        	// A TreeMap keeps the reasons in the sorted order of the kinds, so repeated runs emit
        	// them in the same sequence.
        	SortedMap<TransportConflictKind, Integer> conflictCounts = new TreeMap<TransportConflictKind, Integer>();

        	Collection<Set<TransportConflictKind>> values = transportConflicts.values();
        	// For example, one entry with kinds {K1, K2} and another with {K1} give K1=2 and K2=1.
        	// That yields two reasons, with counts 2 and 1.
        	for (Set<TransportConflictKind> kinds : values) {
        		for (TransportConflictKind conflictKind : kinds) {
        			Integer count = conflictCounts.get(conflictKind);
        			if (count == null) {
        				conflictCounts.put(conflictKind, 1);
        			} else {
        				Integer integer = Integer.valueOf(count + 1);
        				conflictCounts.put(conflictKind, integer);
        			}
        		}
        	}
        	for (TransportConflictKind conflictKind : conflictCounts.keySet()) {
                // This raises the state to WARNING but never lowers a higher state such as ERROR.
                entityStatus.state = EntityStatusUtils.getWorst(entityStatus.state, EntityState.WARNING);

                EntityStateReason reason = new EntityStateReason();
                // The reason is tagged WARNING even when the entity's state is already ERROR.
                reason.state = EntityState.WARNING;
                reason.field ="transport";
                reason.reason = conflictKind + " transport identifiers do not match at the protocol level, " +
                		"conflicts count : " + UIHelper.numberFormat.format(conflictCounts.get(conflictKind));
                entityStatus.addReason(reason);
        	}
        }
        // An entry whose kind set is empty adds no reason but still makes this return true.
        return (transportConflicts.size() > 0);
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this model
     * based on the number of changes received on requested incompatible QoS.
     */
    public void calculateCommonDataReaderStatus(SystemEntityModel entityModel, EntityStatus entityStatus) {
        // Mirrors the writer check: a requested incompatible QoS change sets ERROR. Otherwise
        // rejected samples, a non-NOT_REJECTED last reason, missed deadlines, lost liveliness and
        // lost samples each add a WARNING reason.
        MessageAndSampleInfo<DataReaderEntityStatistics> m;
        m = entityModel.getDataReaderStatistics();
        if (m == null) {
            return;
        }
        DataReaderEntityStatistics entityStatistics = m.message;
            if (entityStatistics != null) {
                if (entityStatistics.requested_incompatible_qos_status.status.total_count_change > 0) {
                    entityStatus.state = EntityState.ERROR;

                    // add reason requested_incompatible_qos_status.total_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "requested_incompatible_qos_status.status.total_count_change";
                    reason.reason = entityStatistics.requested_incompatible_qos_status.status.total_count_change + " > 0";
                    entityStatus.addReason(reason);
                }

                // Warnings are evaluated only while the state is not ERROR, so an ERROR from here
                // or an earlier step is never lowered.
                if (entityStatus.state.equals(EntityState.ERROR)) {
                    return;
                }

                if (entityStatistics.sample_rejected_status.status.total_count_change> 0) {
                    entityStatus.state = EntityState.WARNING;

                    // add reason sample_rejected_status.total_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "sample_rejected_status.status.total_count_change";
                    reason.reason = entityStatistics.sample_rejected_status.status.total_count_change + " > 0";
                    entityStatus.addReason(reason);
                }

                // Compared by ordinal against NOT_REJECTED, and any other kind adds a reason whose
                // text is that kind's toString. This fires even when the rejected count did not
                // change in this sample.
                if (entityStatistics.sample_rejected_status.status.last_reason.ordinal() !=
                    SampleRejectedStatusKind.NOT_REJECTED.ordinal()) {

                    entityStatus.state = EntityState.WARNING;

                    // add reason sample_rejected_status.last_reason != NOT_REJECTED
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "sample_rejected_status.status.last_reason";
                    reason.reason = entityStatistics.sample_rejected_status.status.last_reason.toString();
                    entityStatus.addReason(reason);
                }

                // Each of the remaining checks fires on its own, so several WARNING reasons can be
                // added in one pass.
                if (entityStatistics.requested_deadline_missed_status.status.total_count_change > 0) {
                    entityStatus.state = EntityState.WARNING;

                    // add reason requested_deadline_missed_status.total_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "requested_deadline_missed_status.status.total_count_change";
                    reason.reason = entityStatistics.requested_deadline_missed_status.status.total_count_change + " > 0";
                    entityStatus.addReason(reason);
                }
                if (entityStatistics.liveliness_changed_status.status.not_alive_count_change > 0) {
                    entityStatus.state = EntityState.WARNING;

                    // add reason liveliness_changed_status.not_alive_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "liveliness_changed_status.status.not_alive_count_change";
                    reason.reason = entityStatistics.liveliness_changed_status.status.not_alive_count_change  + " > 0";
                    entityStatus.addReason(reason);

                }
                if (entityStatistics.sample_lost_status.status.total_count_change > 0) {
                    entityStatus.state = EntityState.WARNING;

                    // add reason sample_lost_status.total_count_change > 0
                    EntityStateReason reason = new EntityStateReason();
                    reason.state = entityStatus.state;
                    reason.field = "sample_lost_status.status.total_count_change";
                    reason.reason = entityStatistics.sample_lost_status.status.total_count_change + " > 0";
                    entityStatus.addReason(reason);

                }
            }
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system model
     * based on string data received from DDS builtin topics.
     */
    public void calculateStatus(HostModel hostModel, EntityStatus entityStatus) {

        // Runs transport, associated and statistics checks, then every participant found beneath
        // the host, directly or through domain and process children, then every process beneath
        // the host. The process step runs the process overload, which collects that process's
        // participants again. A participant can therefore be evaluated through both walks into the
        // same status.
        checkForTransportConflicts(hostModel, entityStatus);
        calculateCommonStatusFromAssociatedModels(hostModel, entityStatus);
        calculateCommonDataReaderStatus(hostModel, entityStatus);
        calculateCommonDataWriterStatus(hostModel, entityStatus);
        findAndCalculateDomainParticipantChildStatus(hostModel, entityStatus);
        findAndCalculateProcessChildStatus(hostModel, entityStatus);
        checkForTypeConflicts(hostModel, entityStatus);

        // inherited is set last, overriding whatever the nested participant and process
        // calculations left on the shared status.
        entityStatus.inherited = true;
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system model
     * based on string data received from DDS builtin topics.
     */
    public void calculateStatus(SystemModel systemModel, EntityStatus entityStatus) {

        // Uses the same sequence as the host overload. Processes are found only beneath hosts, and
        // participants beneath domains, hosts and processes.
        checkForTransportConflicts(systemModel, entityStatus);
        calculateCommonStatusFromAssociatedModels(systemModel, entityStatus);
        calculateCommonDataReaderStatus(systemModel, entityStatus);
        calculateCommonDataWriterStatus(systemModel, entityStatus);
        findAndCalculateDomainParticipantChildStatus(systemModel, entityStatus);
        findAndCalculateProcessChildStatus(systemModel, entityStatus);
        checkForTypeConflicts(systemModel, entityStatus);

        entityStatus.inherited = true;
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system model
     * based on string data received from DDS builtin topics.
     */
    public void calculateStatus(ProcessModel processModel, EntityStatus entityStatus) {

        // Processes collect their participants, including any reached through nested domain, host
        // or process children, but have no child-process step.
        checkForTransportConflicts(processModel, entityStatus);
        calculateCommonStatusFromAssociatedModels(processModel, entityStatus);
        calculateCommonDataReaderStatus(processModel, entityStatus);
        calculateCommonDataWriterStatus(processModel, entityStatus);
        findAndCalculateDomainParticipantChildStatus(processModel, entityStatus);
        checkForTypeConflicts(processModel, entityStatus);

        entityStatus.inherited = true;
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system model
     * based on string data received from DDS builtin topics.
     */
    public void calculateStatus(DomainModel domainModel, EntityStatus entityStatus) {

        // Domains collect participants through domain, host and process children; processes are
        // not run through their own overload here.
        checkForTransportConflicts(domainModel, entityStatus);
        calculateCommonStatusFromAssociatedModels(domainModel, entityStatus);
        calculateCommonDataReaderStatus(domainModel, entityStatus);
        calculateCommonDataWriterStatus(domainModel, entityStatus);
        findAndCalculateDomainParticipantChildStatus(domainModel, entityStatus);
        checkForTypeConflicts(domainModel, entityStatus);

        entityStatus.inherited = true;
    }

    /**
     * Updates the <code>EntityStatus</code> associated with this system model
     * based on string data received from DDS builtin topics.
     */
    public void calculateStatus(DomainTopicModel domainTopicModel, EntityStatus entityStatus) {

        // Domain topics skip transport conflicts and child walks. Only associated statuses, both
        // statistics kinds and the aggregate type count apply.
        calculateCommonStatusFromAssociatedModels(domainTopicModel, entityStatus);
        calculateCommonDataReaderStatus(domainTopicModel, entityStatus);
        calculateCommonDataWriterStatus(domainTopicModel, entityStatus);
        checkForTypeConflicts(domainTopicModel, entityStatus);

        entityStatus.inherited = true;
    }

    /**
     * Participants are gathered into a HashSet first, so each one found is evaluated once per
     * walk. Each evaluation writes into the caller's status, not the participant's own.
     */
    private void findAndCalculateDomainParticipantChildStatus(SystemEntityModel entityModel, EntityStatus entityStatus) {
        Set<DomainParticipantModel> domainParticipants = new HashSet<DomainParticipantModel>();
        findChildDomainParticipants(entityModel, domainParticipants);

        for (DomainParticipantModel domainParticipant : domainParticipants) {
            calculateStatus(domainParticipant, entityStatus);
        }
    }

    /**
     * The starting model itself is added if it is a participant. Otherwise the walk descends only
     * through DomainModel, HostModel and ProcessModel children; other child kinds are neither
     * collected nor descended.
     */
    private void findChildDomainParticipants(SystemEntityModel entityModel, Set<DomainParticipantModel> domainParticipants) {

        if (entityModel instanceof DomainParticipantModel) {
            domainParticipants.add((DomainParticipantModel)entityModel);
        } else {

            // Child keys are resolved through the SystemEntities registry, and keys that resolve
            // to null are skipped.
            for (BuiltinTopicKey_t  childKey :entityModel.getChildren()) {

                SystemEntityModel child =
                        SystemEntities.getInstance().getEntity(childKey);

                if (child != null) {
                    if (child instanceof DomainParticipantModel) {
                        domainParticipants.add((DomainParticipantModel)child);
                    } else if (child instanceof DomainModel || child instanceof HostModel
                    		 || child instanceof ProcessModel ) {

                        findChildDomainParticipants(child, domainParticipants);
                    }
                }
            }
        }
    }

    /**
     * Processes are gathered into a HashSet first, and each process overload then walks that
     * process's own participants into the same status.
     */
    private void findAndCalculateProcessChildStatus(SystemEntityModel entityModel, EntityStatus entityStatus) {
        Set<ProcessModel> processes = new HashSet<ProcessModel>();
        findChildProcesses(entityModel, processes);

        for (ProcessModel process : processes) {
            calculateStatus(process, entityStatus);
        }
    }

    /**
     * Recursion goes only through HostModel children, so a process that is reachable only through
     * a domain or another process is not found.
     */
    private void findChildProcesses(SystemEntityModel entityModel, Set<ProcessModel> processes) {
        if (entityModel instanceof ProcessModel) {
            processes.add((ProcessModel)entityModel);
        } else {

            for (BuiltinTopicKey_t  childKey :entityModel.getChildren()) {

                SystemEntityModel child =
                        SystemEntities.getInstance().getEntity(childKey);

                if (child != null) {
                    if (child instanceof ProcessModel) {
                        processes.add((ProcessModel)child);
                    } else if (child instanceof HostModel) {
                        findChildProcesses(child, processes);
                    }
                }
            }
        }
    }
}
