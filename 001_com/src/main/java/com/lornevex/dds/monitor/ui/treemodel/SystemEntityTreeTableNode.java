package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;

/**
 * An extension of {@link TreeTableNodeWithEntityState DefaultMutableTreeTableNode}
 * for system entity models
 */
public abstract class SystemEntityTreeTableNode
extends TreeTableNodeWithEntityState
implements Comparable<SystemEntityTreeTableNode>
{

	/**
	 * Used by compareTo, so sibling order in the tree follows the models' order.
	 */
	protected final SystemEntityModel entityModel;

	public SystemEntityTreeTableNode(SystemEntityModel entityModel, String name){
		super(name);
		this.entityModel = entityModel;
	}

	@Override
	public Object getValueAt(int column){
		// Columns without a case, including column 2, show an empty string.
		Object value = "";
		switch (column){
		// the node itself
		case 0: value = this; break;
		// the entity key as text
		case 3: value = BuiltinTopicKeyUtils.builtinKeyToString(entityModel.getKey()); break;
		}
		return value;
	}

	@Override
	public int compareTo(SystemEntityTreeTableNode other){
		return entityModel.compareTo(other.entityModel);
	}

	/**
	 * @return the {@link #entityModel}
	 */
	public SystemEntityModel getSystemEntityModel(){ return entityModel; }
}
