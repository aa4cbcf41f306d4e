/*
 * Keeps a SwingX tree-table that mirrors the live system entity models. A hidden "root" node holds
 * one SystemTreeTableNode, and nodes for the entity models are hung beneath it as those models
 * report "childAdded" and "childRemoved". SystemEntities "entityCreated" events run
 * findOrMakeNode, which builds each node through SystemEntityTreeTableNodeFactory, subscribes the
 * handlers to its model and indexes it by builtin key in allNodes. Every handler then finds nodes
 * through that index. Status, monitoring-status and participant-name changes only repaint the
 * node's path. Tree events fire only for nodes whose parent chain reaches the hidden root, so
 * subtrees built before they are attached stay silent.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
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

public class PhysicalTopologyTreeTableModel extends DefaultTreeTableModel
{
	@SuppressWarnings("unused")
    private static final Logger logger = LogManager.getLogger(PhysicalTopologyTreeTableModel.class);

	/**
	 * Column 0 is the tree column: COLUMN_TYPES marks it TreeTableModel.class, and the node base
	 * class returns the node itself there.
	 */
	public static final String [] COLUMN_NAMES = { "Entity", "Description", "Type" };

	public static final Class<?> [] COLUMN_TYPES = { TreeTableModel.class, String.class, String.class };

	/**
	 * findOrMakeNode returns null for models whose exact runtime class is in this set, so domain
	 * and domain-topic models get no nodes; a subclass of either would not match.
	 */
	private static final Set<Class<?>> ignoredEntityTypes;

	/**
	 * Visible top node under the hidden root; it is also indexed in allNodes under the system
	 * model's key.
	 */
	private final SystemTreeTableNode topologyRoot;
	/**
	 * Every node made by findOrMakeNode, keyed by builtin key. The TreeMap uses the
	 * BuiltinTopicKeyUtils comparator, so two keys are one entry whenever that comparator returns
	 * 0. Entries leave on childRemoved or entityRemoved.
	 */
	private final SortedMap<BuiltinTopicKey_t, TreeTableNodeWithEntityState> allNodes;

	private final DomainParticipantNameChangeHandler domainParticipantNameChangeHandler;
	private final EntityStatusUpdateHandler entityStatusUpdateHandler;
	private final MonitoringStatusUpdateHandler monitoringStatusUpdateHandler;
	private final EntityCreatedHandler entityCreatedHandler;
	private final EntityRemovedHandler entityRemovedHandler;
	private final ChildChangeHandler childChangeHandler;

	/**
	 * True only while handleChildAdded runs; every return path in it sets it back to false.
	 */
	private boolean addingChild;

	static{
		
		ignoredEntityTypes = new HashSet<Class<?>>();
		ignoredEntityTypes.add(DomainModel.class);
		ignoredEntityTypes.add(DomainTopicModel.class);
	}

	public PhysicalTopologyTreeTableModel()
	{
		super(new DefaultMutableTreeTableNode("root"), Arrays.asList(COLUMN_NAMES));

		topologyRoot = new SystemTreeTableNode();
		// Attaching topologyRoot under the hidden root gives every node below it a parent chain
		// ending at getMutableRoot(), which hasCompleteAncestry tests for.
		getMutableRoot().add(topologyRoot);

		domainParticipantNameChangeHandler = new DomainParticipantNameChangeHandler();
		allNodes = new TreeMap<BuiltinTopicKey_t, TreeTableNodeWithEntityState>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
		entityStatusUpdateHandler = new EntityStatusUpdateHandler();
		monitoringStatusUpdateHandler = new MonitoringStatusUpdateHandler();
		childChangeHandler = new ChildChangeHandler();

		// The system model gets the same listeners findOrMakeNode gives a non-leaf model; it is
		// wired here by hand because EntityCreatedHandler skips SystemModel.
		final SystemModel systemModel = (SystemModel)topologyRoot.getSystemEntityModel();
		systemModel.addPropertyChangeListener(systemModel.getEntityStatusPropertyName(), entityStatusUpdateHandler);
		systemModel.addPropertyChangeListener("monitoringStatus", monitoringStatusUpdateHandler);
		systemModel.addPropertyChangeListener("childAdded", childChangeHandler);
		systemModel.addPropertyChangeListener("childRemoved", childChangeHandler);

		// Indexing the root here lets findOrMakeNode resolve the system model, as a parent, to
		// topologyRoot instead of building a second node.
		allNodes.put(systemModel.getKey(), topologyRoot);

		addingChild = false;
		// The SystemEntities listeners are added last, after allNodes and every handler are
		// assigned, so their callbacks find those fields set.
		entityCreatedHandler = new EntityCreatedHandler();
		SystemEntities.getInstance().addPropertyChangeListener("entityCreated", entityCreatedHandler);

		entityRemovedHandler = new EntityRemovedHandler();
		SystemEntities.getInstance().addPropertyChangeListener("entityRemoved", entityRemovedHandler);
	}

	/**
	 * Returns null when no node was made for the key or it has since been removed from allNodes.
	 */
	public TreeTableNodeWithEntityState findNode(BuiltinTopicKey_t key){ return allNodes.get(key); }

	@Override
	public int getColumnCount(){ return COLUMN_NAMES.length; }

	@Override
	public String getColumnName(int column){ return COLUMN_NAMES[column]; }

	@Override
	public Class<?> getColumnClass(int column){ return COLUMN_TYPES[column]; }

	@Override
	public int getChildCount(Object node){
		// Every node is assumed to be a DefaultMutableTreeTableNode; any other type throws
		// ClassCastException.
		final DefaultMutableTreeTableNode treeNode = (DefaultMutableTreeTableNode)node;
		return treeNode.getChildCount();
	}

	@Override
	public Object getValueAt(Object node, int column){
		final DefaultMutableTreeTableNode treeTableNode = (DefaultMutableTreeTableNode)node;
		return treeTableNode.getValueAt(column);
	}

	public DefaultMutableTreeTableNode getMutableRoot(){ return (DefaultMutableTreeTableNode)getRoot(); }

	public DefaultMutableTreeTableNode getTopologyRoot(){ return topologyRoot; }

	/**
	 * The event source is the parent model; the added child arrives as the new value and the
	 * removed child as the old value.
	 */
	private class ChildChangeHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event){
			if (event.getPropertyName().equals("childAdded")){
				handleChildAdded((SystemEntityModel)event.getSource(), (SystemEntityModel)event.getNewValue());
			}
			else if (event.getPropertyName().equals("childRemoved")){
				handleChildRemoved((SystemEntityModel)event.getSource(), (SystemEntityModel)event.getOldValue());
			}
		}
	}

	public boolean isAddingChild(){ return addingChild; }

	/**
	 * Inserts the child's node under the parent's node in comparator order, and fires childAdded
	 * when the parent is attached to the root. Nodes come from findOrMakeNode, so a model
	 * announced twice resolves to the same node and is caught by the duplicate check.
	 */
	private void handleChildAdded(SystemEntityModel parentModel, SystemEntityModel childModel){

		addingChild = true;

		// don't add any children to a topic model
		if (parentModel instanceof TopicModel || parentModel instanceof DomainModel || childModel instanceof DomainModel){
			addingChild = false;
			return;
		}

		// Both nodes are looked up or built before either null check, so the child node is already
		// indexed even when the parent check then returns.
		TreeTableNodeWithEntityState parentNode = findOrMakeNode(parentModel, false);
		TreeTableNodeWithEntityState childNode = findOrMakeNode(childModel, false);

		// A null parent means its exact class is ignored (the DomainModel case is already filtered
		// out above) or the factory had no node type for it.
		if (parentNode == null){
			logger.error("null parent node for entity : " + parentModel);
			addingChild = false;
			return;
		}

		// A null child is expected for ignored types such as DomainTopicModel, so it is logged
		// only at debug level.
		if (childNode == null){
			logger.debug("null child node for entity : " + childModel + " : parent : " + parentModel);
			addingChild = false;
			return;
		}

		// get the topics container for domain partipants
		if (parentNode instanceof DomainParticipantTreeTableNode && childNode instanceof TopicTreeTableNode){
			final DomainParticipantTreeTableNode domainParticipantNode = (DomainParticipantTreeTableNode)parentNode;
			parentNode = domainParticipantNode.getTopicsContainerNode();
		}

		// do not add the same child twice
		if (parentNode.getIndex(childNode) != -1){
			logger.info("found a duplicate child");
			addingChild = false;
			return;
		}

		// find the insertion point
		int index = -1;
		final int count = parentNode.getChildCount();
		for (int i=0; i<count && index == -1; i++){

			final TreeTableNodeWithEntityState child = (TreeTableNodeWithEntityState)parentNode.getChildAt(i);
			if (child instanceof SystemEntityTreeTableNode && childNode instanceof SystemEntityTreeTableNode){
				final SystemEntityTreeTableNode childTTNode = (SystemEntityTreeTableNode)childNode;
				final SystemEntityTreeTableNode childTTNodeChild = (SystemEntityTreeTableNode)child;

				if (childTTNode.compareTo(childTTNodeChild) <= 0){
					index = i;
				}
			}
		}

		// The node is still inserted while the parent is detached, but no event fires, because the
		// parent's path would not reach the root.
		final boolean fireChildAdded = hasCompleteAncestry(parentNode);
		if (!fireChildAdded && logger.isDebugEnabled()){
			logger.debug(parentNode + " has incomplete ancestry.");
		}
		
		if (index == -1){
			parentNode.add(childNode);
			
			if (fireChildAdded){
				// add appends, so the index is read back after insertion for the event.
				modelSupport.fireChildAdded(new TreePath(getPathToRoot(parentNode)), parentNode.getIndex(childNode), childNode);
			}
		}
		else {
			parentNode.insert(childNode, index);
			
			if (fireChildAdded){
				modelSupport.fireChildAdded(new TreePath(getPathToRoot(parentNode)), index, childNode);
			}
		}

		addingChild = false;
	}

	/**
	 * Removes the child's node from the index and from its parent's node. Unlike handleChildAdded,
	 * it never creates nodes and does not touch addingChild.
	 */
	private void handleChildRemoved(SystemEntityModel parentModel, SystemEntityModel childModel){

		// ignore children of topic models and domain models
		if (parentModel instanceof TopicModel || parentModel instanceof DomainModel || childModel instanceof DomainModel){
			return;
		}

		TreeTableNodeWithEntityState parentNode = allNodes.get(parentModel.getKey());
		// The child's index entry is dropped first, so it is gone even if the parent lookup below
		// fails.
		final TreeTableNodeWithEntityState childNode = allNodes.remove(childModel.getKey());

		if (parentNode == null){
			logger.error("null parent node for entity : " + parentModel);
			return;
		}

		// No entry means the child was never indexed (an ignored type) or EntityRemovedHandler
		// already removed it.
		if (childNode == null){
			return;
		}

		// get the topics container for domain partipants
		if (parentNode instanceof DomainParticipantTreeTableNode && childNode instanceof TopicTreeTableNode){
			final DomainParticipantTreeTableNode domainParticipantNode = (DomainParticipantTreeTableNode)parentNode;
			parentNode = domainParticipantNode.getTopicsContainerNode();
		}

		// The index is taken before removal because fireChildRemoved needs the position the child
		// held.
		final int childIndex = parentNode.getIndex(childNode);
		if (childIndex == -1){
			logger.warn(parentNode.toString() + " does not contain child : " + childModel);
		}
		else {
			parentNode.remove(childIndex);
			
			if (hasCompleteAncestry(parentNode)){
				modelSupport.fireChildRemoved(new TreePath(getPathToRoot(parentNode)), childIndex, childNode);
			}
		}
	}

	/**
	 * Returns the indexed node for the model's key, or builds one. Ignored types give null;
	 * otherwise the listeners are subscribed, the factory makes the node and the node is indexed.
	 * reportDuplicate only controls the warning when a node already exists.
	 */
	private TreeTableNodeWithEntityState findOrMakeNode(SystemEntityModel entityModel, boolean reportDuplicate){

		TreeTableNodeWithEntityState treeTableNode = allNodes.get(entityModel.getKey());
		if (treeTableNode != null){
			if (reportDuplicate){
				logger.warn("found duplicate : " + entityModel);
			}
			return treeTableNode;
		}

		if (ignoredEntityTypes.contains(entityModel.getClass())){ return null; }

		// no childAdded/childRemoved listener on leafs
		final boolean isLeaf = entityModel instanceof DataWriterModel || entityModel instanceof DataReaderModel || entityModel instanceof TopicModel; 
		if (!isLeaf){
			entityModel.addPropertyChangeListener("childAdded", childChangeHandler);
			entityModel.addPropertyChangeListener("childRemoved", childChangeHandler);
		}

		entityModel.addPropertyChangeListener(entityModel.getEntityStatusPropertyName(), entityStatusUpdateHandler);
		entityModel.addPropertyChangeListener("monitoringStatus", monitoringStatusUpdateHandler);
		// The factory returns null for model types it does not handle, and that null is what gets
		// indexed and returned.
		treeTableNode = SystemEntityTreeTableNodeFactory.createTreeTableNode(entityModel);

		// refresh the node once the participant name becomes known
		if (treeTableNode instanceof DomainParticipantTreeTableNode){
			final DomainParticipantTreeTableNode domainParticipantTreeTableNode = (DomainParticipantTreeTableNode)treeTableNode;
			// The listener is added only while the name is unknown.
			// DomainParticipantNameChangeHandler removes it after the first change, so the path
			// repaints once when the name arrives.
			if (domainParticipantTreeTableNode.getDomainParticipantModel().getName() == null){
				domainParticipantTreeTableNode.getDomainParticipantModel().addPropertyChangeListener("participantName", domainParticipantNameChangeHandler);
			}
		}

		allNodes.put(entityModel.getKey(), treeTableNode);

		return treeTableNode;
	}

	/**
	 * Builds the node for each newly created entity, then replays through handleChildAdded the
	 * children the model already lists. childAdded events fired before findOrMakeNode subscribed
	 * the handler would otherwise never reach this model.
	 */
	private class EntityCreatedHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event){

			final SystemEntityModel entityModel = (SystemEntityModel)event.getNewValue();

			// ignore system models
			if (entityModel instanceof SystemModel){ return; }

			// Passing true logs a warning when the key already has a node; that existing node is
			// then reused.
			final TreeTableNodeWithEntityState treeTableNode = findOrMakeNode(entityModel, true);
			if (treeTableNode != null){

				// process any existing children
				for (BuiltinTopicKey_t childKey : entityModel.getChildren()){
					// Child keys that SystemEntities does not know are skipped.
					final SystemEntityModel childModel = SystemEntities.getInstance().getEntity(childKey);
					if (childModel != null){
						handleChildAdded(entityModel, childModel);
					}
				}
			}
		}
	}

	/**
	 * Detaches the removed entity's node from its parent and from the index, firing childRemoved
	 * only when that parent is attached to the root. Only the child listeners are unsubscribed
	 * here.
	 */
	private class EntityRemovedHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event){

			final SystemEntityModel entityModel = (SystemEntityModel)event.getOldValue();
			if (entityModel instanceof SystemModel){ return; }

			entityModel.removePropertyChangeListener("childAdded", childChangeHandler);
			entityModel.removePropertyChangeListener("childRemoved", childChangeHandler);

			final TreeTableNodeWithEntityState removedNode = allNodes.remove(entityModel.getKey());
			if (removedNode != null){

				// The parent is null if the node was never attached, for example when its parent
				// model was ignored; then only the index entry is removed.
				final TreeTableNodeWithEntityState parentNode = (TreeTableNodeWithEntityState)removedNode.getParent();
				if (parentNode != null){

					final int index = parentNode.getIndex(removedNode);
					if (index != -1){
						parentNode.remove(index);
						if (hasCompleteAncestry(parentNode)){
							modelSupport.fireChildRemoved(new TreePath(getPathToRoot(parentNode)), index, removedNode);
						}
					}
				}
			}
		}
	}

	/**
	 * Walks up the parent links and returns true only if the chain reaches the hidden root.
	 * Example: topologyRoot's parent is the hidden root, so it gives true; a node whose chain ends
	 * in null gives false, and so does the hidden root itself, whose parent is null.
	 */
	public boolean hasCompleteAncestry(TreeTableNode node){
		boolean hasCompleteAncestry = true;
		TreeTableNode parent = node;
		do{
			parent = parent.getParent();
			if (parent == null){
				hasCompleteAncestry = false;
			}
		} while (parent != null && parent != getMutableRoot());
		return hasCompleteAncestry;
	}

	/**
	 * Copies the new EntityStatus state into the node and asks views to repaint its path.
	 * Exceptions from that notification are logged rather than thrown back into the model's
	 * listener dispatch.
	 */
	private class EntityStatusUpdateHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event){

			final BuiltinTopicKey_t key = ((SystemEntityModel)event.getSource()).getKey();
			// The cast assumes every indexed node is a SystemEntityTreeTableNode, which holds for
			// topologyRoot and for the nodes the factory makes.
			final SystemEntityTreeTableNode nodeWithChangingState = (SystemEntityTreeTableNode)allNodes.get(key);

			if (nodeWithChangingState != null){
				final EntityStatus entityStatus = (EntityStatus)event.getNewValue();
				nodeWithChangingState.setEntityState(entityStatus.state);
				if (hasCompleteAncestry(nodeWithChangingState)){
					try{
						modelSupport.firePathChanged(new TreePath(getPathToRoot(nodeWithChangingState)));
					}
					catch (Exception e){
						logger.warn("trouble updating entity status for tree entry : " + nodeWithChangingState.getSystemEntityModel().getShortDescription(), e);
					}
				}
			}

			else {
				logger.warn("no node for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
			}
		}
	}

	/**
	 * Stores nothing in the node; it only fires a path change so that views re-read the row after
	 * the model's monitoring status changes.
	 */
	private class MonitoringStatusUpdateHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event){

			final BuiltinTopicKey_t key = ((SystemEntityModel)event.getSource()).getKey();
			final SystemEntityTreeTableNode nodeWithChangingState = (SystemEntityTreeTableNode)allNodes.get(key);

			if (nodeWithChangingState != null){
				if (hasCompleteAncestry(nodeWithChangingState)){
					try{
						modelSupport.firePathChanged(new TreePath(getPathToRoot(nodeWithChangingState)));
					}
					catch (Exception e){
						logger.warn("trouble updating entity status for tree entry : " + nodeWithChangingState.getSystemEntityModel().getShortDescription(), e);
					}
				}
			}

			else{
				logger.warn("no node for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
			}
		}
	}

	/**
	 * Fires once per participant: the handler unsubscribes itself on the first name change, then
	 * repaints the participant's path if it is attached.
	 */
	private class DomainParticipantNameChangeHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event){
			final DomainParticipantModel domainPariticpantModel = (DomainParticipantModel)event.getSource();
			domainPariticpantModel.removePropertyChangeListener("participantName", this);
			final TreeTableNodeWithEntityState node = findNode(domainPariticpantModel.getKey());
			if (node != null && hasCompleteAncestry(node)){
				modelSupport.firePathChanged(new TreePath(getPathToRoot(node)));
			}
		}
	}

	/**
	 * Every cell is read-only, the tree column included.
	 */
	@Override
	public boolean isCellEditable(Object node, int column){ return false; }
  
	/**
	 * Starts from the node indexed under the SystemEntities system model key, which is
	 * topologyRoot, so the hidden root is not printed.
	 */
	public void dumpHeirarchy(){
		final StringBuilder buffer = new StringBuilder();
		dumpNodeRecursive(buffer, 0, allNodes.get(SystemEntities.getInstance().getSystemModel().getKey()));
		logger.info("\n" + buffer);
	}
  
	/**
	 * Appends each node's toString on its own line, indented three spaces per level: the system at
	 * 0, its hosts at 3, their children at 6.
	 */
	public void dumpNodeRecursive(StringBuilder buffer, int indent, DefaultMutableTreeTableNode node){

		for (int i=0; i<indent; i++){
			buffer.append(" ");
		}

		buffer.append(node);
		buffer.append("\n");

		for (int i=0; i<node.getChildCount(); i++){
			dumpNodeRecursive(buffer, indent+3, (DefaultMutableTreeTableNode)node.getChildAt(i));
		}
	}

	/**
	 * Logs every indexed node in key comparator order, including nodes not attached to the tree.
	 */
	public void dumpAllNodes(){
		for (TreeTableNodeWithEntityState node : allNodes.values()){
			logger.info(node);
		}
	}

	/**
	 * Prints class simple names from the hidden root down, starting at two spaces and adding two
	 * per level.
	 */
	public void debugDeepPrint(){
		StringBuffer buffer = new StringBuffer();
		debugPrint(getMutableRoot(), buffer, "  ");
		logger.info("\n" + buffer);
	}

	private void debugPrint(DefaultMutableTreeTableNode parent, StringBuffer buffer, String indent){

		buffer.append("\n").append(indent).append(parent.getClass().getSimpleName());
		final int childCount = parent.getChildCount();
		for (int i=0; i<childCount; i++){
			debugPrint((DefaultMutableTreeTableNode)parent.getChildAt(i), buffer, indent + "  ");
		}
	}
}
