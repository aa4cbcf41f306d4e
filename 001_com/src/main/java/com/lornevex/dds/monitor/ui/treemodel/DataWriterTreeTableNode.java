/*
 * Supplies the tree-table row for a data writer. Columns 1 and 2 show the writer's topic name and
 * type name, and every other column keeps the value from the shared entity node.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.DataWriterModel;

public class DataWriterTreeTableNode extends SystemEntityTreeTableNode {
    public DataWriterTreeTableNode(DataWriterModel dataWriterModel) {
        super(dataWriterModel,"DataWriter");
    }

    public DataWriterModel getDataWriterModel() {
        return (DataWriterModel)entityModel;
    }

    @Override
    public Object getValueAt(int column) {
        Object value = super.getValueAt(column);
        switch(column) {
            case 1:
                value = getDataWriterModel().getTopicName();
                break;
            case 2:
                value = getDataWriterModel().getTypeName();
                break;
        }
        return value;
    }
}
