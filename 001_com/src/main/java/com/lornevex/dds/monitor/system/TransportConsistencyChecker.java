/*
 * Detects transport-identifier conflicts between domain participants in the same domain. One
 * instance subscribes to the SystemEntities entityCreated and entityRemoved events. Each new
 * participant is placed in a per-domain "without builtin data" set. Once its builtin topic data is
 * present, either on creation or later through a property listener, it moves to the per-domain
 * "with builtin data" set and is compared against every other participant already there. Conflicts
 * are recorded on both participants, and when a participant is removed, the others drop the
 * conflicts they hold against its key.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.infrastructure.TransportInfo_t;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.RtpsUtils;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.ndds.transport.ShmemTransport;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TransportConsistencyChecker
{
    private static final Logger logger = LogManager.getLogger(TransportConsistencyChecker.class);

    private static TransportConsistencyChecker instance;
    /**
     * Created lazily under the class lock. The constructor registers the SystemEntities listeners,
     * so entity events raised before the first call are never seen.
     */
    public static TransportConsistencyChecker getInstance()
    {
        synchronized (TransportConsistencyChecker.class)
        {
            if(null == instance)
            {
                instance = new TransportConsistencyChecker();
            }
            return instance;
        }
    }

    /**
     * A single shared listener instance, so the same object can be detached from a participant
     * inside its own propertyChange.
     */
    private final ParticipantBuiltinTopicDataListener participantBitListener = new ParticipantBuiltinTopicDataListener();

    /**
     * Keyed by domain id. Holds participants registered with the checker whose builtin topic data
     * has not been processed yet.
     */
    private final Map<Integer, Set<DomainParticipantModel>> participantsWithoutBit = new HashMap<Integer, Set<DomainParticipantModel>>();
    /**
     * Keyed by domain id. Holds participants already processed, which form the pool each newly
     * arriving participant is compared against.
     */
    private final Map<Integer, Set<DomainParticipantModel>> participantsWithBit = new HashMap<Integer, Set<DomainParticipantModel>>();

    private TransportConsistencyChecker()
    {
        SystemEntities.getInstance().addPropertyChangeListener("entityCreated", new EntityCreatedListener());
        SystemEntities.getInstance().addPropertyChangeListener("entityRemoved", new EntityRemovedListener());
    }

    // if and when this class sees that a participant has been removed,
    // it will be removed from the checker maps
    private class EntityRemovedListener implements PropertyChangeListener
    {
        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            if(evt.getOldValue() instanceof DomainParticipantModel)
            {
                DomainParticipantModel removedParticipant = (DomainParticipantModel)evt.getOldValue();
                synchronized (TransportConsistencyChecker.this)
                {
                    removeParticipant(removedParticipant);
                }
            }
        }
    }
    /**
     * Empty per-domain sets stay in the maps. Conflicts are cleared only on participants in the
     * with-data set, because comparisons happen only between participants that have builtin data.
     */
    private synchronized void removeParticipant(DomainParticipantModel removedParticipant)
    {
        Set<DomainParticipantModel> participants = participantsWithoutBit.get(removedParticipant.getDomainId());
        if(null!=participants)
        {
            participants.remove(removedParticipant);
        }
        participants = participantsWithBit.get(removedParticipant.getDomainId());
        if(null!=participants)
        {
            participants.remove(removedParticipant);
            for (DomainParticipantModel participant: participants)
            {
                participant.removeTransportConflict(removedParticipant.getKey());
            }
        }
    }

    // listens for new participants
    private class EntityCreatedListener implements PropertyChangeListener
    {
        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            if(evt.getNewValue() instanceof DomainParticipantModel)
            {
                synchronized (TransportConsistencyChecker.this)
                {
                    DomainParticipantModel newParticipant = (DomainParticipantModel)evt.getNewValue();
                    // Participants without builtin topic data are tracked and given a
                    // listener. A participant that arrives with data already present is
                    // checked at once.
                    if(null==newParticipant.getBuiltinTopicData())
                    {
                        addParticipantWithoutBit(newParticipant);
                        newParticipant.addPropertyChangeListener(newParticipant.getBuiltinTopicDataPropertyName(), participantBitListener);
                    }
                    else
                    {
                        // The participant is added to the without-data set even though its data is
                        // present, because participantBitArrived only proceeds for a participant
                        // it can remove from that set.
                        addParticipantWithoutBit(newParticipant);
                        participantBitArrived(newParticipant);
                    }
                }
            }
        }
    }

    // listens for BIT data of existing participants,if you get BIT
    // data for a participant that was previously added, move it to the
    // have BIT data list, and then compare it with all other participants
    private class ParticipantBuiltinTopicDataListener implements PropertyChangeListener
    {
        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            DomainParticipantModel participant = (DomainParticipantModel)evt.getSource();
            // The listener detaches itself before checking, so later updates to this participant's
            // builtin data do not trigger another comparison. Each participant is compared once,
            // on its first data.
            participant.removePropertyChangeListener(participant.getBuiltinTopicDataPropertyName(), this);
            participantBitArrived(participant);
        }
    }

    /**
     * Returns the first parent of the process that resolves to a HostModel, or null when none
     * resolves.
     */
    private static HostModel findHostParent(ProcessModel process)
    {
        for (BuiltinTopicKey_t parentKey: process.getParents())
        {
            SystemEntityModel parent = SystemEntities.getInstance().getEntity(parentKey);
            if(parent instanceof HostModel)
            {
                return (HostModel)parent;
            }
        }
        return null;
    }

    private static ProcessModel findProcessParent(DomainParticipantModel participant)
    {
        for (BuiltinTopicKey_t parentKey: participant.getParents())
        {
            SystemEntityModel parent = SystemEntities.getInstance().getEntity(parentKey);
            if(parent instanceof ProcessModel)
            {
                return (ProcessModel)parent;
            }
        }
        return null;
    }

    /**
     * Walks from participant to process to host. A null at either step yields null, which turns
     * off the same-host shared-memory check for that pair.
     */
    private static HostModel findHostParent(DomainParticipantModel participant)
    {
        ProcessModel parentProcess = findProcessParent(participant);
        if(null != parentProcess)
        {
            return findHostParent(parentProcess);
        }
        return null;
    }

    /**
     * The per-domain set is created on first use. Adding a participant already present leaves the
     * set unchanged.
     */
    private synchronized void addParticipantWithoutBit(DomainParticipantModel participant)
    {
        Set<DomainParticipantModel> existingDomainParticipants = participantsWithoutBit.get(participant.getDomainId());
        if(null==existingDomainParticipants)
        {
            existingDomainParticipants = new HashSet<DomainParticipantModel>();
            participantsWithoutBit.put(participant.getDomainId(), existingDomainParticipants);
        }

        existingDomainParticipants.add(participant);
    }

    private synchronized void addParticipantWithBit(DomainParticipantModel participant)
    {
        Set<DomainParticipantModel> existingDomainParticipants = participantsWithBit.get(participant.getDomainId());
        if(null==existingDomainParticipants)
        {
            existingDomainParticipants = new HashSet<DomainParticipantModel>();
            participantsWithBit.put(participant.getDomainId(), existingDomainParticipants);
        }

        existingDomainParticipants.add(participant);
    }


    /**
     * Moves the participant from the without-data set to the with-data set, then compares it with
     * every other with-data participant in its domain. It returns early, logging at debug level,
     * if the domain has no without-data set or the participant is not in it. Example: if A and B
     * in domain 0 already have data and C arrives, the pairs (C,A) and (C,B) are checked, so each
     * pair is compared when the later of the two arrives.
     */
    private synchronized void participantBitArrived(DomainParticipantModel participant)
    {
        // FIND, REMOVE AND ADD

        Set<DomainParticipantModel> existingDomainParticipants = participantsWithoutBit.get(participant.getDomainId());
        if(null==existingDomainParticipants)
        {
            logger.debug("participant BIT data arrived but no participants were found for the domain : "+participant.getDomainId());
            return;
        }

        boolean wasRemoved;

        wasRemoved = existingDomainParticipants.remove(participant);
        if(!wasRemoved)
        {
            logger.debug("participant BIT data arrived but the participant "
                    + "was not found : "+BuiltinTopicKeyUtils.builtinKeyToString(participant.getKey()));

            return;
        }

        addParticipantWithBit(participant);

        // retrieve all participant with BIT data
        Set<DomainParticipantModel> otherParticipants = new HashSet<DomainParticipantModel>(participantsWithBit.get(participant.getDomainId()));
        // remove ourselves from it
        otherParticipants.remove(participant);

        for (DomainParticipantModel otherParticipant: otherParticipants)
        {
            checkTransportConsistency(participant, otherParticipant);
        }
    }

    /**
     * Indexes each side's transport_info by class_id, so a later entry with the same class id
     * replaces an earlier one. It then walks the shared class ids in ascending order. Example: if
     * participant1 uses non-standard identifiers and participant2 does not, and both list class 2,
     * each is marked with a UDPv6 conflict against the other's key.
     */
    private synchronized void checkTransportConsistency(DomainParticipantModel participant1, DomainParticipantModel participant2)
    {
        Map<Integer, TransportInfo_t> participant1Transports = new HashMap<Integer, TransportInfo_t>();
        for (Object transportInfoItem: participant1.getBuiltinTopicData().message.transport_info)
        {
            TransportInfo_t transportInfo = (TransportInfo_t)transportInfoItem;
            participant1Transports.put(transportInfo.class_id,transportInfo);
        }

        Map<Integer, TransportInfo_t> participant2Transports = new HashMap<Integer, TransportInfo_t>();
        for (Object transportInfoItem: participant2.getBuiltinTopicData().message.transport_info)
        {
            TransportInfo_t transportInfo = (TransportInfo_t)transportInfoItem;
            participant2Transports.put(transportInfo.class_id,transportInfo);
        }


        SortedSet<Integer> commonTransportClasses = new TreeSet<Integer>(participant1Transports.keySet());
        commonTransportClasses.retainAll(participant2Transports.keySet());

        HostModel host1 = findHostParent(participant1);
        HostModel host2 = findHostParent(participant2);

        // Computed once per pair, outside the loop. A conflict needs exactly one of the two flags
        // to be true.
        boolean participant1UsesNonStandardTransportIds = 
                RtpsUtils.isUsingNonStandardTransportIdentifiers(participant1.getBuiltinTopicData().message);
        boolean participant2UsesNonStandardTransportIds = 
                RtpsUtils.isUsingNonStandardTransportIdentifiers(participant2.getBuiltinTopicData().message);

        for (Integer transportClass: commonTransportClasses)
        {
            // shared memory transport class
            if( transportClass.equals(ShmemTransport.CLASSID) )
            {
                // Shared memory is flagged only when both hosts resolve and are equal. An unknown
                // host on either side means no shared-memory conflict is recorded.
                if(null!=host1 && null!=host2)
                {
                    if(host1.equals(host2))
                    {
                        if( participant1UsesNonStandardTransportIds != participant2UsesNonStandardTransportIds )
                        {
                            // CONFLICT!
                            participant2.addTransportConflict(participant1.getKey(), TransportConflictKind.SHMEM);
                            participant1.addTransportConflict(participant2.getKey(), TransportConflictKind.SHMEM);
                        }
                    }
                }
            }
            // UDPv6 transport class
            if( transportClass.equals(2))
            {
                if (participant1UsesNonStandardTransportIds != participant2UsesNonStandardTransportIds)
                {
                    participant1.addTransportConflict(participant2.getKey(), TransportConflictKind.UDPv6);
                    participant2.addTransportConflict(participant1.getKey(), TransportConflictKind.UDPv6);
                }
            }
        }

    }
}
