/*
 * Tree node for a process model, named "Process". It shows "ID = " plus the process id in the
 * Description column (1) and leaves other columns to the base.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.ProcessModel;

public class ProcessTreeTableNode extends SystemEntityTreeTableNode {

	public ProcessTreeTableNode(ProcessModel processModel){
		super(processModel, "Process");
	}

	public ProcessModel getProcessModel(){ return (ProcessModel)entityModel; }

	@Override
	public Object getValueAt(int column){
		Object value = super.getValueAt(column);
		switch (column){
		case 1:
			value = "ID = " + getProcessModel().getProcessId();
			break;
		}
		return value;
	}
}
