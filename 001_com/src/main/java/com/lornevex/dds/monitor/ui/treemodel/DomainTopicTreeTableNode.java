/*
 * Represents a topic within a domain. The row is labelled with the topic name, columns 1 and 2
 * show the topic name and type name, and toString returns the topic name, which the topology
 * model's log lines and dumps print.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.DomainTopicModel;

public class DomainTopicTreeTableNode extends SystemEntityTreeTableNode {
    public DomainTopicTreeTableNode(DomainTopicModel domainTopicModel) {
        super(domainTopicModel,domainTopicModel.getTopicName());
    }

    public DomainTopicModel getDomainTopicModel() {
        return (DomainTopicModel)entityModel;
    }

    @Override
    public Object getValueAt(int column) {
        Object value = super.getValueAt(column);
        switch(column) {
            case 1:
                value = getDomainTopicModel().getTopicName();
                break;
            case 2:
                value = getDomainTopicModel().getTypeName();
                break;
        }
        return value;
    }

    @Override
    public String toString() {
        return getDomainTopicModel().getTopicName();
    }
}
