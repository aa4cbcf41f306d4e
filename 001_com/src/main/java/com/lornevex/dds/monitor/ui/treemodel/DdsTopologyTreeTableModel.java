/*
 * Keeps a SwingX tree table in step with the monitored DDS system by listening to property-change
 * events from the shared entity registry and from each entity model. Creation and childAdded
 * events go through findOrMakeNode, which builds one node per entity key and caches it in
 * allNodes. handleChildAdded then places the child in sorted position under its parent. Removal
 * events detach nodes and drop them from the cache. Host, process, topic, publisher and subscriber
 * models never get nodes, and any parent/child link involving one of them is skipped. Tree events
 * fire only for nodes whose chain of parents reaches the hidden root.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.tree.TreePath;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableNode;

public class DdsTopologyTreeTableModel extends DefaultTreeTableModel {
    private static final Logger logger = LogManager.getLogger(DdsTopologyTreeTableModel.class);

    /**
     * Column 0 holds the tree itself; columns 1 and 2 are the description and type values that
     * each node returns from getValueAt.
     */
    public static final String[] COLUMN_NAMES = {
            "Entity",
            "Description",
            "Type"
    };

    /**
     * Indexed in step with COLUMN_NAMES; the TreeTableModel class on column 0 is how SwingX marks
     * the hierarchical column.
     */
    public static final Class[] COLUMN_TYPES = {
            TreeTableModel.class,
            String.class,
            String.class
    };

    /**
     * Matched by exact class through getClass, so a subclass of one of these models is not
     * ignored.
     */
    private final static Set<Class<?>> ignoredEntityTypes = new HashSet<>();
    static {
        ignoredEntityTypes.add(HostModel.class);
        ignoredEntityTypes.add(ProcessModel.class);
        ignoredEntityTypes.add(TopicModel.class);
        ignoredEntityTypes.add(PublisherModel.class);
        ignoredEntityTypes.add(SubscriberModel.class);
    }

    /**
     * The visible top of the topology, hung under an invisible "root" node, so every path from
     * getPathToRoot starts at that hidden node.
     */
    private final SystemTreeTableNode topologyRoot;

    /**
     * One node per entity key, ordered by the builtin-key comparator. Event handling, removal and
     * findNode all look nodes up here, and the system node is put in by the constructor.
     */
    private final SortedMap<BuiltinTopicKey_t, TreeTableNodeWithEntityState> allNodes;

    private final EntityCreatedHandler entityCreatedHandler;
    private final EntityRemovedHandler entityRemovedHandler;
    private final EntityStatusUpdateHandler entityStatusUpdateHandler;
    private final MonitoringStatusUpdateHandler monitoringStatusUpdateHandler;
    private final ChildChangeHandler childChangeHandler;
    private final DomainParticipantNameChangeHandler domainParticipantNameChangeHandler;

    /**
     * True only while handleChildAdded runs, and reset on each of its early returns, so
     * isAddingChild reads true during the insertion event it fires.
     */
    private boolean addingChild;

    /**
     * Order matters: the topology root must exist and be attached before its system model gets
     * listeners and its key is cached. The registry listeners are added last, so no creation or
     * removal event can reach a handler before allNodes and the other handlers are set.
     */
    public DdsTopologyTreeTableModel() {
        super(new DefaultMutableTreeTableNode("root"), Arrays.asList(COLUMN_NAMES));

        this.topologyRoot = new SystemTreeTableNode();

        getMutableRoot().add(topologyRoot);

        this.domainParticipantNameChangeHandler = new DomainParticipantNameChangeHandler();

        this.allNodes = new TreeMap<>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);

        this.entityStatusUpdateHandler = new EntityStatusUpdateHandler();
        this.monitoringStatusUpdateHandler = new MonitoringStatusUpdateHandler();
        this.childChangeHandler = new ChildChangeHandler();

        SystemModel systemModel = (SystemModel)this.topologyRoot.getSystemEntityModel();
        systemModel.addPropertyChangeListener(systemModel.getEntityStatusPropertyName(),this.entityStatusUpdateHandler);
        systemModel.addPropertyChangeListener("monitoringStatus",this.monitoringStatusUpdateHandler);
        systemModel.addPropertyChangeListener("childAdded",childChangeHandler);
        systemModel.addPropertyChangeListener("childRemoved",childChangeHandler);
        this.allNodes.put(systemModel.getKey(),this.topologyRoot);

        this.addingChild = false;

        this.entityCreatedHandler = new EntityCreatedHandler();
        SystemEntities.getInstance().addPropertyChangeListener("entityCreated",this.entityCreatedHandler);

        this.entityRemovedHandler = new EntityRemovedHandler();
        SystemEntities.getInstance().addPropertyChangeListener("entityRemoved",this.entityRemovedHandler);
    }

    /**
     * Returns null for keys of ignored types, for entities not yet seen, and for entities already
     * removed.
     */
    public TreeTableNodeWithEntityState findNode(BuiltinTopicKey_t key) {
        return this.allNodes.get(key);
    }

    @Override
    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return COLUMN_TYPES[column];
    }

    /**
     * Assumes every node handed in by the tree is a DefaultMutableTreeTableNode.
     */
    @Override
    public int getChildCount(Object node) {
        return ((DefaultMutableTreeTableNode)node).getChildCount();
    }

    @Override
    public Object getValueAt(Object node, int column) {
        return ((DefaultMutableTreeTableNode)node).getValueAt(column);
    }

    public DefaultMutableTreeTableNode getMutableRoot() {
        return (DefaultMutableTreeTableNode) getRoot();
    }

    public DefaultMutableTreeTableNode getTopologyRoot() {
        return this.topologyRoot;
    }

    public boolean isAddingChild() {
        return addingChild;
    }

    /**
     * One instance serves both childAdded and childRemoved on the system model and on each
     * non-leaf entity. The source is the parent model; newValue carries the added child and
     * oldValue the removed one.
     */
    private class ChildChangeHandler implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            if (event.getPropertyName().equals("childAdded")) {
                handleChildAdded((SystemEntityModel)event.getSource(),(SystemEntityModel)event.getNewValue());
            } else if (event.getPropertyName().equals("childRemoved")){
                handleChildRemoved((SystemEntityModel) event.getSource(), (SystemEntityModel) event.getOldValue());
            }
        }
    }

    /**
     * Resolves both nodes, moves domain children into the matching container, skips a child that
     * is already present, then inserts it before the first sibling it compares less than or equal
     * to. Example: with siblings A and C, a new B compares greater than A and not greater than C,
     * so index becomes 1 and B lands between them. If no sibling qualifies, index stays -1 and the
     * child is appended.
     */
    private void handleChildAdded(SystemEntityModel parentModel,SystemEntityModel childModel) {
        // Every return path below sets this flag back to false.
        DdsTopologyTreeTableModel.this.addingChild = true;

        // If either end is ignored, the link is dropped, even when the other end has a node.
        if ((DdsTopologyTreeTableModel.ignoredEntityTypes.contains(parentModel.getClass())) ||
            (DdsTopologyTreeTableModel.ignoredEntityTypes.contains(childModel.getClass()))) {
            DdsTopologyTreeTableModel.this.addingChild = false;
            return; // Not storing these entities in the tree hierarchy
        }

        TreeTableNodeWithEntityState parentNode = findOrMakeNode(parentModel);
        TreeTableNodeWithEntityState childNode = findOrMakeNode(childModel);

        if (parentNode == null) {
            logger.error("null parent node for entity : " + parentModel);
            DdsTopologyTreeTableModel.this.addingChild = false;
            return;
        }

        if (childNode == null) {
            logger.error("null child node for entity : " + childModel + " : parent : " + parentModel);
            DdsTopologyTreeTableModel.this.addingChild = false;
            return;
        }


        // Domain nodes never take topics or participants directly; these go under the containers
        // built by the DomainTreeTableNode constructor. Any other child type stays on the domain
        // node itself.
        if (parentNode instanceof DomainTreeTableNode) {
            DomainTreeTableNode domainTreeTableNode = (DomainTreeTableNode)parentNode;
            if (childNode instanceof DomainTopicTreeTableNode) {
                parentNode = domainTreeTableNode.getTopicsContainerNode();
            } else if (childNode instanceof DomainParticipantTreeTableNode) {
                parentNode = domainTreeTableNode.getDomainParticipantsContainerNode();
            }

        }

        // getIndex returns -1 when the child is absent, so a repeated childAdded for the same pair
        // changes nothing and fires no event.
        if (parentNode.getIndex(childNode) != -1) {
            logger.debug("found a duplicate child");
            DdsTopologyTreeTableModel.this.addingChild = false;
            return;
        }

        int index = -1;
        int count = parentNode.getChildCount();
        // Stops at the first match; a child that is not a SystemEntityTreeTableNode never matches,
        // so it cannot set the insertion point.
        for(int i = 0; i < count && index == -1; ++i) {
            TreeTableNodeWithEntityState child = (TreeTableNodeWithEntityState)parentNode.getChildAt(i);
            if ((child instanceof SystemEntityTreeTableNode) && (childNode instanceof SystemEntityTreeTableNode)) {
                if (((SystemEntityTreeTableNode)childNode).compareTo((SystemEntityTreeTableNode)child) <= 0) {
                    index = i;
                }
            }
        }

        // A parent not linked up to the hidden root is not on screen. The node is still added, but
        // no event is fired for it.
        boolean fireChildAdded = hasCompleteAncestry(parentNode);
        if (!fireChildAdded &&
            logger.isDebugEnabled()) {
            logger.debug(parentNode + " has incomplete ancestry.");
        }

        if (index == -1) {
            parentNode.add(childNode);
            if (fireChildAdded) {
                // After add the child is the last one, so getIndex reports its final slot.
                modelSupport.fireChildAdded(new TreePath(getPathToRoot(parentNode)), parentNode.getIndex(childNode),childNode);
            }
        } else {
            parentNode.insert(childNode, index);
            if (fireChildAdded) {
                modelSupport.fireChildAdded(new TreePath(getPathToRoot(parentNode)), index, childNode);
            }
        }

        DdsTopologyTreeTableModel.this.addingChild = false;

    }
    /**
     * The child is taken out of allNodes before any check, so its key is forgotten even when the
     * parent node is missing. A null child means no node was cached for that key, for instance
     * after an earlier removal, and nothing more is done.
     */
    private void handleChildRemoved(SystemEntityModel parentModel,SystemEntityModel childModel) {
        if ((DdsTopologyTreeTableModel.ignoredEntityTypes.contains(parentModel.getClass())) ||
            (DdsTopologyTreeTableModel.ignoredEntityTypes.contains(childModel.getClass()))) {
            return; // Not storing these entities in the tree hierarchy
        }

        TreeTableNodeWithEntityState parentNode = allNodes.get(parentModel.getKey());
        TreeTableNodeWithEntityState childNode = allNodes.remove(childModel.getKey());


        if (parentNode == null) {
            logger.error("null parent node for entity : " + parentModel);
            return;
        }

        if (childNode == null) {
            return;
        }

        // The redirection here tests child model types, while handleChildAdded tests node types.
        if (parentNode instanceof DomainTreeTableNode) {
            DomainTreeTableNode domainTreeTableNode = (DomainTreeTableNode) parentNode;
            if (childModel instanceof DomainTopicModel) {
                parentNode = domainTreeTableNode.getTopicsContainerNode();
            } else if (childModel instanceof DomainParticipantModel) {
                parentNode = domainTreeTableNode.getDomainParticipantsContainerNode();
            }
        }

        // Topic nodes under a participant are looked up in that participant's topics container.
        if ((parentNode instanceof DomainParticipantTreeTableNode) &&
            (childNode instanceof TopicTreeTableNode)) {
            parentNode = ((DomainParticipantTreeTableNode) parentNode).getTopicsContainerNode();
        }

        // The index is read before removal, so the fired event reports the slot the child held.
        int childIndex = parentNode.getIndex(childNode);
        if (childIndex != -1) {
            parentNode.remove(childIndex);
            if (hasCompleteAncestry(parentNode)) {
                modelSupport.fireChildRemoved(new TreePath(getPathToRoot(parentNode)), childIndex, childNode);
            }
        } else {
            logger.warn(parentNode.toString() + " does not contain child : " + childModel);
        }
    }


    /**
     * Builds the node for a newly registered entity and replays the entity's existing children
     * through handleChildAdded, so links that already exist appear in the tree. Children the
     * registry cannot resolve are skipped. The system model is skipped because the constructor
     * already cached its node.
     */
    private class EntityCreatedHandler implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            SystemEntityModel entityModel = (SystemEntityModel) event.getNewValue();
            if (entityModel instanceof SystemModel) {
                return;
            }
            TreeTableNodeWithEntityState treeTableNode = findOrMakeNode(entityModel);
            // Null only for ignored types, whose children are then not replayed.
            if (treeTableNode != null) {
                for(BuiltinTopicKey_t childKey : entityModel.getChildren()) {
                    SystemEntityModel childModel = SystemEntities.getInstance().getEntity(childKey);
                    if (childModel != null) {
                        handleChildAdded(entityModel,childModel);
                    }
                }
            }
        }
    }

    /**
     * Drops the entity's node from the cache and detaches it from its current parent. A removal
     * event fires only when that parent is attached to the root.
     */
    private class EntityRemovedHandler implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            SystemEntityModel entityModel = (SystemEntityModel) event.getOldValue();
            if (entityModel instanceof SystemModel) {
                return;
            }
            entityModel.addPropertyChangeListener("childAdded",childChangeHandler);
            entityModel.addPropertyChangeListener("childRemoved",childChangeHandler);

            TreeTableNodeWithEntityState removedNode = allNodes.remove(entityModel.getKey());
            if (removedNode != null) {
                // The parent comes from the node's own link rather than from a model, so no
                // container redirection is needed here.
                TreeTableNodeWithEntityState parentNode = (TreeTableNodeWithEntityState)removedNode.getParent();
                if (parentNode != null) {
                    int index = parentNode.getIndex(removedNode);
                    if (index != -1) {
                        parentNode.remove(index);
                        if (hasCompleteAncestry(parentNode)) {
                            modelSupport.fireChildRemoved(new TreePath(getPathToRoot(parentNode)), index, removedNode);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the cached node, returns null for ignored types, or otherwise creates, subscribes
     * and caches a new node. Listeners are attached only at creation, so an entity is subscribed
     * once however often it is looked up.
     */
    private TreeTableNodeWithEntityState findOrMakeNode(SystemEntityModel entityModel) {
        TreeTableNodeWithEntityState treeTableNode = allNodes.get(entityModel.getKey());
        if (treeTableNode != null) {
            return treeTableNode;
        }

        if (ignoredEntityTypes.contains(entityModel.getClass())) {
            return null;
        }

        // Writers, readers and participants are treated as leaves and get no child listeners; all
        // other types get both childAdded and childRemoved.
        boolean isLeaf = ((entityModel instanceof DataWriterModel) ||
                          (entityModel instanceof DataReaderModel) ||
                          (entityModel instanceof DomainParticipantModel));

        if (!isLeaf) {
            entityModel.addPropertyChangeListener("childAdded", childChangeHandler);
            entityModel.addPropertyChangeListener("childRemoved", childChangeHandler);
        }
        entityModel.addPropertyChangeListener(entityModel.getEntityStatusPropertyName(), entityStatusUpdateHandler);
        entityModel.addPropertyChangeListener("monitoringStatus", monitoringStatusUpdateHandler);
        treeTableNode = SystemEntityTreeTableNodeFactory.createTreeTableNode(entityModel);
        // A participant that has no name yet gets a one-shot listener, so its row refreshes once
        // the name arrives.
        if (treeTableNode instanceof DomainParticipantTreeTableNode) {
            DomainParticipantTreeTableNode domainParticipantTreeTableNode = (DomainParticipantTreeTableNode) treeTableNode;
            if (domainParticipantTreeTableNode.getDomainParticipantModel().getName() == null) {
                domainParticipantTreeTableNode.getDomainParticipantModel().addPropertyChangeListener("participantName", this.domainParticipantNameChangeHandler);
            }
            // Ignore any auto created sub node topic containers.
            while (treeTableNode.getChildCount() > 0) {
                treeTableNode.remove(0);
            }
        }
        allNodes.put(entityModel.getKey(),treeTableNode);
        return treeTableNode;
    }

    /**
     * Walks parent links upward and returns true only if the hidden root is reached; reaching null
     * first means the node sits in a detached subtree. Example: a reader under a participants
     * container, under a domain, under topologyRoot, under root gives true. The node itself is
     * never compared, so calling this on the hidden root returns false because its parent is null.
     */
    protected boolean hasCompleteAncestry(TreeTableNode node) {
        boolean hasCompleteAncestry = true;
        TreeTableNode parent = node;
        do {
            parent = parent.getParent();
            if (parent == null) {
                hasCompleteAncestry = false;
            }
        } while ((parent != null) && (parent != this.getMutableRoot()));

        return hasCompleteAncestry;
    }

    /**
     * Copies the new EntityStatus state into the node and fires a path change so the row repaints.
     * Any exception from firing is logged rather than passed back to the model that raised the
     * property change. The cast assumes every cached node is a SystemEntityTreeTableNode.
     */
    private class EntityStatusUpdateHandler implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            BuiltinTopicKey_t key = ((SystemEntityModel)event.getSource()).getKey();
            SystemEntityTreeTableNode nodeWithChangingState = (SystemEntityTreeTableNode)allNodes.get(key);
            if (nodeWithChangingState != null) {
                EntityStatus m = (EntityStatus)event.getNewValue();
                nodeWithChangingState.setEntityState(m.state);
                if (hasCompleteAncestry(nodeWithChangingState)) {
                    try {
                        modelSupport.firePathChanged(new TreePath(getPathToRoot(nodeWithChangingState)));
                    } catch (Exception e) {
                        logger.warn("trouble updating entity status for tree entry : " + nodeWithChangingState.getSystemEntityModel().getShortDescription(), e);
                    }
                }
            } else {
                logger.warn("no node for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
            }
        }
    }

    /**
     * Monitoring status is not stored on the node; this handler only fires a path change so the
     * row is redrawn.
     */
    private class MonitoringStatusUpdateHandler implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            BuiltinTopicKey_t key = ((SystemEntityModel)event.getSource()).getKey();
            SystemEntityTreeTableNode nodeWithChangingState = (SystemEntityTreeTableNode)allNodes.get(key);
            if (nodeWithChangingState != null) {
                if (hasCompleteAncestry(nodeWithChangingState)) {
                    try {
                        modelSupport.firePathChanged(new TreePath(getPathToRoot(nodeWithChangingState)));
                    } catch (Exception e) {
                        logger.warn("trouble updating entity status for tree entry : " + nodeWithChangingState.getSystemEntityModel().getShortDescription(), e);
                    }
                }
            } else {
                logger.warn("no node for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
            }
        }
    }

    /**
     * One-shot: it unsubscribes on the first participantName event, then fires a path change so
     * column 1 shows the name instead of "?".
     */
    private class DomainParticipantNameChangeHandler implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            DomainParticipantModel domainPariticpantModel = (DomainParticipantModel)event.getSource();

            domainPariticpantModel.removePropertyChangeListener("participantName",this);
            TreeTableNodeWithEntityState node = DdsTopologyTreeTableModel.this.findNode(domainPariticpantModel.getKey());
            if (node != null) {
                if (DdsTopologyTreeTableModel.this.hasCompleteAncestry(node)) {
                    DdsTopologyTreeTableModel.this.modelSupport.firePathChanged(new TreePath(DdsTopologyTreeTableModel.this.getPathToRoot(node)));
                }
            }
        }
    }

    /**
     * Logs every cached node in key order, whether or not it is attached.
     */
    public void dumpAllNodes() {
        for(TreeTableNodeWithEntityState node : this.allNodes.values()) {
            logger.info(node);
        }
    }

    /**
     * Starts from the node cached for the registry's system model and indents each level by three
     * more spaces.
     */
    public void dumpHeirarchy() {
        StringBuilder buffer = new StringBuilder();
        dumpNodeRecursive(buffer,0, this.allNodes.get(SystemEntities.getInstance().getSystemModel().getKey()));
        logger.info("\n" + buffer);
    }

    public void dumpNodeRecursive(StringBuilder buffer,int indent, DefaultMutableTreeTableNode node) {
        for(int i = 0; i < indent; ++i) {
            buffer.append(" ");
        }
        buffer.append(node);
        buffer.append("\n");
        for(int i = 0; i < node.getChildCount(); ++i) {
            dumpNodeRecursive(buffer,indent + 3,((DefaultMutableTreeTableNode)node.getChildAt(i)));
        }
    }

    /**
     * Every cell is read-only.
     */
    @Override
    public boolean isCellEditable(Object node, int column) {
        return false;
    }

    /**
     * Prints only the class names of nodes, starting at the hidden root and adding two spaces of
     * indent per level.
     */
    public void debugDeepPrint() {
        StringBuffer buffer = new StringBuffer();
        debugPrint(getMutableRoot(),buffer,"  ");
        logger.info("\n" + buffer);
    }
    private void debugPrint(DefaultMutableTreeTableNode parent,StringBuffer buffer,String indent) {
        buffer.append("\n").append(indent).append(parent.getClass().getSimpleName());
        int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; ++i) {
            debugPrint((DefaultMutableTreeTableNode)parent.getChildAt(i),buffer,indent + "  ");
        }
    }
}
