/*
 * Tree node for a host model, named by the host's name when the node is built.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.HostModel;

public class HostTreeTableNode extends SystemEntityTreeTableNode {

	public HostTreeTableNode(HostModel hostModel){
		super(hostModel, hostModel.getName());
	}

	public HostModel getHostModel(){ return (HostModel)entityModel; }
}
