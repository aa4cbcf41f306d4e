/*
 * Works out, for one entity in the monitored system model, which other entities it is actually
 * connected to, which it ought to be connected to, and which peers are only partly connected.
 * Entities are looked up by key in the shared SystemEntities registry and walked through their
 * parent and child key sets. Ideal links pair readers and writers under the same domain topic
 * whose partitions match. Actual links come from each reader's or writer's matched entity keys.
 * For containers such as participants, publishers, processes and hosts, the endpoint results below
 * them are rolled up to peer containers of the matching class. The class is a lazily created
 * singleton whose only instance state is a refresh period.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.StringSeq;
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
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Connections {
    
    private static final Logger logger = LogManager.getLogger(Connections.class);
    
    /**
     * Defaults to 5000. Nothing in this class reads it; it is only stored and exposed through the
     * getter and setter.
     */
    private int refreshPeriod = 5000;

    /**
     * Result holder. actualConnections are links that exist now, and missingConnections are ideal
     * links that do not. The fields are public and filled in directly by the getConnections
     * methods.
     */
    public static class ActualAndMissingConnections {
        public Set<SystemEntityModel> actualConnections;
        public Set<SystemEntityModel> missingConnections;
    }
    
    /**
     * Adds partialConnections, the peers that own at least one ideal but unmatched endpoint. It is
     * computed separately, so a peer can appear here and in actualConnections at the same time.
     */
    public static class ActualPartialAndMissingConnections 
    extends ActualAndMissingConnections 
    {
        public Set<SystemEntityModel> partialConnections;
    }
    
    /**
     * Created on first use by getInstance while holding the lock on the class object.
     */
    private static Connections instance;
    
    private Connections() {
    }
    
    /**
     * The null check and the creation run under the class lock, so concurrent first calls still
     * create just one instance. The field is never reassigned afterwards, so reading it after the
     * lock returns that same instance.
     */
    public static Connections getInstance() {
        synchronized(Connections.class) {
            if(instance == null) {
                instance = new Connections();
            }
        }
        
        return instance;
    }
    
    public int getRefreshPeriod() {
        return refreshPeriod;
    }

    public void setRefreshPeriod(int refreshPeriod) {
        this.refreshPeriod = refreshPeriod;
    }
    
    /**
     * Key-based form of the overload below; it resolves the key through the SystemEntities
     * registry first.
     */
    public ActualAndMissingConnections
    getConnectionsOld(BuiltinTopicKey_t key) {
        return getConnectionsOld(getModel(key));
    }

    /**
     * Missing is the ideal set minus the actual set. A matched entity that is not in the ideal set
     * therefore stays in actualConnections and is never reported as missing. Each call builds
     * fresh sets, so the removeAll on the ideal set touches nothing shared.
     */
    public ActualAndMissingConnections
    getConnectionsOld(SystemEntityModel entity) {
        ActualAndMissingConnections actualAndMissingConnections = 
                new ActualAndMissingConnections();
        
        actualAndMissingConnections.actualConnections = 
                getActualConnections(entity);
        
        actualAndMissingConnections.missingConnections =
                getIdealConnections(entity);
        
        actualAndMissingConnections.missingConnections.removeAll(
                actualAndMissingConnections.actualConnections);

        return actualAndMissingConnections;
    }
    
    /**
     * Computes actual and missing links the same way as getConnectionsOld, then adds partial
     * peers. The partial peers come from their own walk and take no part in the set difference.
     */
    public ActualPartialAndMissingConnections
    getConnections(SystemEntityModel entity) {
        ActualPartialAndMissingConnections actualPartialAndMissingConnections = 
                new ActualPartialAndMissingConnections();
        
        actualPartialAndMissingConnections.actualConnections = 
            getActualConnections(entity);
        
        actualPartialAndMissingConnections.missingConnections =
            getIdealConnections(entity);
        
        actualPartialAndMissingConnections.missingConnections.removeAll(
            actualPartialAndMissingConnections.actualConnections);
        
        actualPartialAndMissingConnections.partialConnections = 
            findPartialConnections(entity);

        return actualPartialAndMissingConnections;
    }

    public Set<SystemEntityModel>
    getIdealConnections(BuiltinTopicKey_t key) {
        return getIdealConnections(getModel(key));
    }
    
    /**
     * Dispatches on the entity kind. A reader gets matching writers, a writer gets matching
     * readers, and a topic gets other topic records with the same domain, name and type. A
     * container gets the peer containers of its endpoints' ideal partners. Any other kind,
     * including null, yields an empty set because instanceof is false for null.
     */
    public Set<SystemEntityModel>
    getIdealConnections(SystemEntityModel entity) {
        Set<SystemEntityModel> connections = new HashSet<SystemEntityModel>();
        
        if (entity instanceof DataReaderModel) {
            findIdealConnectedWriters((DataReaderModel)entity, connections);
        } else if (entity instanceof DataWriterModel) {
            findIdealConnectedReaders((DataWriterModel)entity, connections);
        } else if (entity instanceof TopicModel) {
            findIdealConnectedTopics((TopicModel)entity, connections);
        } else if (entity instanceof DomainParticipantModel
                || entity instanceof PublisherModel
                || entity instanceof SubscriberModel
                || entity instanceof ProcessModel
                || entity instanceof HostModel) {
            findIdealConnectedEntities(entity, connections);
        }
        
        return connections;
    }
    
    public Set<SystemEntityModel>
    getActualConnections(BuiltinTopicKey_t key) {
        return getActualConnections(getModel(key));
    }
    
    /**
     * Readers and writers use their own matched keys directly. Topics and containers are handled
     * by rolling up the endpoints below them; unlike the ideal case, a topic is treated like a
     * container here. Other kinds, or null, give an empty set.
     */
    public Set<SystemEntityModel>
    getActualConnections(SystemEntityModel entity) {
        Set<SystemEntityModel> connections = new HashSet<SystemEntityModel>();
        
        if (entity instanceof DataReaderModel) {
            findActualConnectedWriters((DataReaderModel)entity, connections);
        } else if (entity instanceof DataWriterModel) {
            findActualConnectedReaders((DataWriterModel)entity, connections);
        } else if (
                entity instanceof TopicModel
                || entity instanceof DomainParticipantModel
                || entity instanceof PublisherModel
                || entity instanceof SubscriberModel
                || entity instanceof ProcessModel
                || entity instanceof HostModel) {
            findActualConnectedEntities(entity, connections);
        }
        
        return connections;
    }
    
    /**
     * Static so that the static helpers getPhysicalParent and getPartitions can use it as well.
     */
    private static SystemEntityModel getModel(BuiltinTopicKey_t key) {
        return SystemEntities.getInstance().getEntity(key);
    }
    
    /**
     * Examines direct children only and requires an exact class match, so subclasses of type are
     * not returned. Children whose key resolves to null are skipped.
     */
    private List<SystemEntityModel>
    getAllChildrenOfType(SystemEntityModel entityModel, Class<?> type) {
        List<SystemEntityModel> entities = new ArrayList<SystemEntityModel>();
        
        for (BuiltinTopicKey_t childKey : entityModel.getChildren()) {
            SystemEntityModel child = SystemEntities.getInstance().getEntity(childKey);
            if (child != null && child.getClass().equals(type)) {
                entities.add(child);
            }
        }

        return entities;
    }
    
    /**
     * Scans every registered entity for an exact class match. Cost grows with the size of the
     * whole registry.
     */
    private List<SystemEntityModel>
    getAllEntitiesOfType(Class<?> type) {
        
        List<SystemEntityModel> entities = 
                new ArrayList<SystemEntityModel>();
        
        Collection<SystemEntityModel> allEntities = 
                SystemEntities.getInstance().getAllEntities();
        
        for(SystemEntityModel entity : allEntities) {
            if (entity.getClass().equals(type)) {
                entities.add(entity);
            }
        }

        return entities;
    }
    
    /**
     * Returns the first parent that is a domain topic, or null if there is none. Ideal matching
     * looks for the counterpart endpoints among this parent's children.
     */
    private DomainTopicModel 
    getDomainTopicModel(SystemEntityModel entity) {
        
        DomainTopicModel domainTopicModel = null;
        
        for (BuiltinTopicKey_t parentKey : entity.getParents()) {
            SystemEntityModel parentEntity = getModel(parentKey);
            if (parentEntity instanceof DomainTopicModel) {
                domainTopicModel = (DomainTopicModel) parentEntity;
                break;
            }
        }
        
        return domainTopicModel;
    }

    /**
     * Ideal writers for a reader are the DataWriterModel children of the reader's domain topic
     * whose publisher partitions match the reader's subscriber partitions. A reader with no
     * domain-topic parent has no ideal writers. The reader itself can never be added, since only
     * writer-class children are considered.
     */
    private void
    findIdealConnectedWriters(DataReaderModel reader, Set<SystemEntityModel> connections) {
        DomainTopicModel domainTopic = getDomainTopicModel(reader);
        if (domainTopic == null) {
            return;
        }

        List<SystemEntityModel> writers = 
                getAllChildrenOfType(domainTopic, DataWriterModel.class);

        StringSeq readerPartitions = getPartitions(reader);

        for (SystemEntityModel writer : writers) {
            if (MatchEntityUtilities.matchPartitions(
                    readerPartitions, getPartitions(writer))) {
                connections.add(writer);
            }
        }
    }
    
    /**
     * Adds the model for each key the reader reports as matched. Keys are resolved at call time,
     * so the result reflects what the registry holds now.
     */
    private void
    findActualConnectedWriters(DataReaderModel reader, Set<SystemEntityModel> connections) {
        Set<BuiltinTopicKey_t> connectedWriterKeys = reader.getMatchedEntityKeys();
        for (BuiltinTopicKey_t writerKey : connectedWriterKeys) {
            connections.add(getModel(writerKey));
        }
    }

    /**
     * Mirror of findIdealConnectedWriters with the roles swapped; the writer's partitions are
     * passed first to matchPartitions.
     */
    private void
    findIdealConnectedReaders(DataWriterModel writer, Set<SystemEntityModel> connections) {
        DomainTopicModel domainTopic = getDomainTopicModel(writer);
        if (domainTopic == null) {
            return;
        }

        List<SystemEntityModel> readers = 
                getAllChildrenOfType(domainTopic, DataReaderModel.class);

        StringSeq writerPartitions = getPartitions(writer);

        for (SystemEntityModel reader : readers) {
            if (MatchEntityUtilities.matchPartitions(
                    writerPartitions, getPartitions(reader))) {
                connections.add(reader);
            }
        }
    }
    
    private void
    findActualConnectedReaders(DataWriterModel writer, Set<SystemEntityModel> connections) {
        Set<BuiltinTopicKey_t> connectedReaderKeys = writer.getMatchedEntityKeys();
        for (BuiltinTopicKey_t readerKey : connectedReaderKeys) {
            connections.add(getModel(readerKey));
        }
    }

    /**
     * Two topic records match only when domain id, topic name and type name are all equal.
     */
    private boolean
    doTopicModelsMatch(TopicModel a, TopicModel b) {
        return a.getDomainId() == b.getDomainId()
                && a.getTopicName().equals(b.getTopicName())
                && a.getTypeName().equals(b.getTypeName());
    }
    
    /**
     * Compares the topic against every TopicModel in the registry. The topic itself is skipped
     * using equals, so it is never its own connection.
     */
    private void
    findIdealConnectedTopics(TopicModel topic, Set<SystemEntityModel> connections) {
        List<SystemEntityModel> allTopics = getAllEntitiesOfType(TopicModel.class);
        
        for (SystemEntityModel topicEntity : allTopics) {
            if (topicEntity.equals(topic)) {
                continue;
            }
            
            TopicModel topicPotentialMatch = (TopicModel)topicEntity;
            
            if (doTopicModelsMatch(topic, topicPotentialMatch)) {
                connections.add(topicPotentialMatch);
            }
        }
    }
    
    /**
     * Gives the class a peer must have. Publishers pair with subscribers and writers with readers,
     * in both directions. Any other kind, such as a participant, process or host, pairs with its
     * own class. Exact class comparison is used, so a subclass falls into the last case.
     */
    private Class<?>
    getPeerClass(SystemEntityModel entity) {
        Class<?> peerClass = null;
        
        if (entity.getClass().equals(PublisherModel.class)) {
            peerClass = SubscriberModel.class;
        } else if (entity.getClass().equals(SubscriberModel.class)) {
            peerClass = PublisherModel.class;
        } else if (entity.getClass().equals(DataWriterModel.class)) {
            peerClass = DataReaderModel.class;
        } else if (entity.getClass().equals(DataReaderModel.class)) {
            peerClass = DataWriterModel.class;
        } else {
            peerClass = entity.getClass();
        }

        return peerClass;
    }
    
    /**
     * Gathers the ideal partners of every endpoint under entity, then climbs from each partner to
     * its nearest physical ancestor of the peer class. For a publisher, for example, an ideal
     * reader under a subscriber maps to that subscriber. Partners with no such ancestor are logged
     * and dropped.
     */
    private <T extends SystemEntityModel> void
    findIdealConnectedEntities(T entity, Set<SystemEntityModel> connections) {
        Set<SystemEntityModel> idealConnections =
                new HashSet<SystemEntityModel>();

        findAllIdealConnections(entity, idealConnections);
        
        Class<?> peerClass = getPeerClass(entity);
        
        for (SystemEntityModel idealConnectedEntity : idealConnections) {
            SystemEntityModel peerEntity = getPhysicalAncestorOfType(
                    peerClass, idealConnectedEntity);

            if (peerEntity == null) {
                logger.warn("cannot find physical ancestor of type : " + peerClass
                        + " for unconnectedEntity : " + idealConnectedEntity);
                
                continue;
            }
            
            // Excludes the entity itself, for example a participant whose own writer ideally
            // matches its own reader.
            if (!peerEntity.equals(entity)) {
                connections.add(peerEntity);
            }
        }
    }

    /**
     * Actual links for a container or topic. The matched endpoints of every reader and writer
     * below it are collected, then every other registered entity of the peer class is tested for
     * owning at least one of those endpoints.
     */
    private <T extends SystemEntityModel> void
    findActualConnectedEntities(T entity, Set<SystemEntityModel> connections) {
        // collect all reader models below the entity
        Set<DataReaderModel> readerModels = new HashSet<DataReaderModel>();
        findAllReaderModels(entity, readerModels);
        
        // collect all writer models below the entity
        Set<DataWriterModel> writerModels = new HashSet<DataWriterModel>();
        findAllWriterModels(entity, writerModels);
        
        // find all connected writer models
        Set<SystemEntityModel> connectedWriterModels = 
            new HashSet<SystemEntityModel>();
        
        for (DataReaderModel reader : readerModels) {
            findActualConnectedWriters(reader, connectedWriterModels);
        }

        // find all connected reader models
        Set<SystemEntityModel> connectedReaderModels = 
            new HashSet<SystemEntityModel>();
        for (DataWriterModel writer : writerModels) {
            findActualConnectedReaders(writer, connectedReaderModels);
        }

        /*
         * peers count as actually connected when they
         * include at least one connected reader or writer
         */
        Class<?> peerClass = null;
        // Only publishers and subscribers swap class here. A topic, participant, process or host
        // is compared with others of its own class.
        if (entity.getClass().equals(PublisherModel.class)) {
            peerClass = SubscriberModel.class;
        } else if (entity.getClass().equals(SubscriberModel.class)) {
            peerClass = PublisherModel.class;
        } else {
            peerClass = entity.getClass();
        }
        
        // Each peer's subtree is walked again from scratch, so the cost is the number of peers
        // times the size of their subtrees.
        List<SystemEntityModel> peerEntities = getAllEntitiesOfType(peerClass);

        for (SystemEntityModel peerEntity : peerEntities) {
            if (peerEntity.equals(entity)) {
                continue;
            }

            Set<DataWriterModel> currentWriterModels = new HashSet<DataWriterModel>();
            findAllWriterModels(peerEntity, currentWriterModels);
            
            // A shared writer is enough to add the peer, so the reader walk is skipped for that
            // peer.
            if (!Collections.disjoint(connectedWriterModels, currentWriterModels)) {
                connections.add(peerEntity);
                continue;
            }

            Set<DataReaderModel> currentReaderModels = new HashSet<DataReaderModel>();
            findAllReaderModels(peerEntity, currentReaderModels);
            if (!Collections.disjoint(connectedReaderModels, currentReaderModels)) {
                connections.add(peerEntity);
            }
        }
    }
    
    /**
     * Partial peers are those that own an ideal partner which is not actually matched. Actual and
     * ideal partners are gathered for all endpoints below entity, the actual ones are removed, and
     * each leftover is climbed to its nearest physical ancestor of the peer class. For a reader,
     * the leftovers are unmatched writers and the peer class is DataWriterModel, so each writer
     * maps to itself. Unlike findIdealConnectedEntities, this does not exclude the entity itself.
     */
    private Set<SystemEntityModel>
    findPartialConnections(SystemEntityModel entity) {
        Set<SystemEntityModel> partialPeerConnections = 
                new HashSet<SystemEntityModel>();

        Set<SystemEntityModel> actualConnections = 
                new HashSet<SystemEntityModel>();
        
        findAllActualConnections(entity, actualConnections);
        if (logger.isDebugEnabled()) {
            logger.info("actual connections : " + actualConnections);
        }
        
        Set<SystemEntityModel> idealConnections =
                new HashSet<SystemEntityModel>();

        findAllIdealConnections(entity, idealConnections);
        if (logger.isDebugEnabled()) {
            logger.debug("ideal connections : " + idealConnections);
        }
        
        // The set difference uses equals, so a partner present in both sets counts as connected
        // and is not reported.
        idealConnections.removeAll(actualConnections);
        if (logger.isDebugEnabled()) {
            logger.debug("unconnected entities : " + idealConnections);
        }

        Class<?> peerClass = getPeerClass(entity);
        
        for (SystemEntityModel unconnectedEntity : idealConnections) {
            SystemEntityModel peerEntity = getPhysicalAncestorOfType(
                    peerClass, unconnectedEntity);

            if (peerEntity == null) {
                logger.warn("cannot find physical ancestor of type : " + peerClass
                        + " for unconnectedEntity : " + unconnectedEntity);
                
                continue;
            }
            
            partialPeerConnections.add(peerEntity);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("partialPeerConnections : " + partialPeerConnections);
        }

        return partialPeerConnections;
    }
    
    /**
     * Climbs through physical parents until the exact class matches. The entity itself counts if
     * it already has that class. Returns null if the chain of physical parents ends first.
     */
    private SystemEntityModel
    getPhysicalAncestorOfType(Class<?> ancestorType, SystemEntityModel entity) {
        if (entity.getClass().equals(ancestorType)) {
            return entity;
        }
        
        SystemEntityModel parent = getPhysicalParent(entity);
        if (parent == null) {
            return null;
        }

        return getPhysicalAncestorOfType(ancestorType, parent);
    }
    
    /**
     * Picks the first parent that is neither a domain nor a domain topic, passing over the
     * grouping parents an entity also has. If several parents qualify, the parent set's iteration
     * order decides which one is returned.
     */
    public static SystemEntityModel 
    getPhysicalParent(SystemEntityModel entity) {
        SystemEntityModel parent = null;
        
        Set<BuiltinTopicKey_t> parentKeys = entity.getParents();
        for (BuiltinTopicKey_t parentKey : parentKeys) {
            SystemEntityModel potentialParent = getModel(parentKey);
           
            if (isPhysicalModel(potentialParent)) {
                parent = potentialParent;
                break;
            }
        }
        
        return parent;
    }

    /**
     * Physical means anything other than a domain or a domain topic. Null also passes, since
     * instanceof is false for null.
     */
    public static boolean isPhysicalModel(SystemEntityModel entityModel) {
        return !(entityModel instanceof DomainModel) && !(entityModel instanceof DomainTopicModel);
    }

    /**
     * Adds the ideal partners of every writer and reader in entity's subtree to one shared set, so
     * duplicates collapse. For a single reader or writer, the subtree is just that endpoint.
     */
    private <T extends SystemEntityModel> void
    findAllIdealConnections(T entity, Set<SystemEntityModel> idealConnections) {
        // find all writers, get all matches for that writer
        Set<DataWriterModel> writerModels = new HashSet<DataWriterModel>();
        findAllWriterModels(entity, writerModels);
        
        for (DataWriterModel writer : writerModels) {
            findIdealConnectedReaders(writer, idealConnections);
        }
        
        // find all readers, get all matches for that reader
        Set<DataReaderModel> readerModels = new HashSet<DataReaderModel>();
        findAllReaderModels(entity, readerModels);
        
        for (DataReaderModel reader : readerModels) {
            findIdealConnectedWriters(reader, idealConnections);
        }
    }

    /**
     * Same walk as findAllIdealConnections, but fills the set from each endpoint's matched keys.
     */
    private <T extends SystemEntityModel> void
    findAllActualConnections(T entity, Set<SystemEntityModel> idealConnections) {
        // find all writers, get all matches for that writer
        Set<DataWriterModel> writerModels = new HashSet<DataWriterModel>();
        findAllWriterModels(entity, writerModels);
        
        for (DataWriterModel writer : writerModels) {
            findActualConnectedReaders(writer, idealConnections);
        }
        
        // find all readers, get all matches for that reader
        Set<DataReaderModel> readerModels = new HashSet<DataReaderModel>();
        findAllReaderModels(entity, readerModels);
        
        for (DataReaderModel reader : readerModels) {
            findActualConnectedWriters(reader, idealConnections);
        }
    }

    /**
     * Collects readers in the subtree. Domain-topic children are not followed, because their
     * children are the endpoints of every participant, as the ideal lookup relies on. Publisher
     * branches are skipped in this reader-only walk.
     */
    private void
    findAllReaderModels(SystemEntityModel entity, Set<DataReaderModel> readerModels) {
        if (entity instanceof DataReaderModel) {
            readerModels.add((DataReaderModel)entity);
        } else {
            for (BuiltinTopicKey_t childKey : entity.getChildren()) {
                SystemEntityModel child = getModel(childKey);
                if (child != null 
                        && !(child instanceof DomainTopicModel)
                        && !(child instanceof PublisherModel)) {
                    findAllReaderModels(child, readerModels);
                }
            }
        }
    }

    /**
     * Mirror of findAllReaderModels for writers; subscriber branches and domain topics are not
     * followed.
     */
    private void
    findAllWriterModels(SystemEntityModel entity, Set<DataWriterModel> writerModels) {
        if (entity instanceof DataWriterModel) {
            writerModels.add((DataWriterModel)entity);
        } else {
            for (BuiltinTopicKey_t childKey : entity.getChildren()) {
                SystemEntityModel child = getModel(childKey);
                if (child != null
                        && !(child instanceof DomainTopicModel)
                        && !(child instanceof SubscriberModel)) {
                    findAllWriterModels(child, writerModels);
                }
            }
        }
    }
    
    /**
     * Readers and writers take the partitions of their first subscriber or publisher parent. With
     * no such parent, or for any other kind, a new empty StringSeq is returned. Subscribers and
     * publishers return whatever their model's getPartitions gives.
     */
    public static StringSeq getPartitions(SystemEntityModel entity) {
        StringSeq partitions = new StringSeq();

        if (entity instanceof SubscriberModel) {
            partitions = ((SubscriberModel)entity).getPartitions();
        } else if (entity instanceof PublisherModel) {
            partitions = ((PublisherModel)entity).getPartitions();
        } else if (entity instanceof DataReaderModel) {
            SubscriberModel subscriber = null;
            for(BuiltinTopicKey_t parentKey : entity.getParents()) {
                SystemEntityModel parent = getModel(parentKey);
                if (parent instanceof SubscriberModel) {
                    subscriber = (SubscriberModel) parent;
                    break;
                }
            }
            
            if (subscriber != null) {
                partitions = getPartitions(subscriber);
            }
        } else if (entity instanceof DataWriterModel) {
            PublisherModel publisher = null;
            for(BuiltinTopicKey_t parentKey : entity.getParents()) {
                SystemEntityModel parent = getModel(parentKey);
                if (parent instanceof PublisherModel) {
                    publisher = (PublisherModel) parent;
                    break;
                }
            }
            
            if (publisher != null) {
                partitions = getPartitions(publisher);
            }
        }

        return partitions;
    }
}
