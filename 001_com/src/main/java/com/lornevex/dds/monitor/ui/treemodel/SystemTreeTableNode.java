/*
 * Tree node named "System" for the single system model held by SystemEntities.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.SystemEntities;

public class SystemTreeTableNode extends SystemEntityTreeTableNode {

	public SystemTreeTableNode(){
		super(SystemEntities.getInstance().getSystemModel(), "System");
	}
}
