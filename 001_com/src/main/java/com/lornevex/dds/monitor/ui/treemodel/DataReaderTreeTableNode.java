/*
 * Supplies the tree-table row for a data reader. Columns 1 and 2 show the reader's topic name and
 * type name, and every other column keeps the value from the shared entity node.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.DataReaderModel;

public class DataReaderTreeTableNode extends SystemEntityTreeTableNode {
    public DataReaderTreeTableNode(DataReaderModel dataReaderModel) {
        super(dataReaderModel,"DataReader");
    }

    public DataReaderModel getDataReaderModel() {
        return (DataReaderModel)entityModel;
    }

    @Override
    public Object getValueAt(int column) {
        Object value = super.getValueAt(column);
        switch(column) {
            case 1:
                value = getDataReaderModel().getTopicName();
                break;
            case 2:
                value = getDataReaderModel().getTypeName();
                break;
        }
        return value;
    }
}
