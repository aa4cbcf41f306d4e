/*
 * Represents a domain participant row labelled with its domain id. Column 1 shows the participant
 * name. The constructor adds a topics container as a child, and getTopicsContainerNode exposes
 * that container.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.DomainParticipantModel;

public class DomainParticipantTreeTableNode extends SystemEntityTreeTableNode {
    private final TopicsContainerTreeTableNode topicsContainerNode;

    public DomainParticipantTreeTableNode(DomainParticipantModel domainParticipantModel) {
        super(domainParticipantModel,"DomainParticipant : " + domainParticipantModel.getDomainId());
        this.topicsContainerNode = new TopicsContainerTreeTableNode(domainParticipantModel);
        add(this.topicsContainerNode);
    }

    public DomainParticipantModel getDomainParticipantModel() {
        return (DomainParticipantModel)entityModel;
    }

    @Override
    public Object getValueAt(int column) {
        Object value = super.getValueAt(column);
        switch(column) {
            case 1:
                value = getDomainParticipantModel().getName();
                // A null name shows as "?" rather than as an empty cell.
                if (value == null) {
                    value = "?";
                }
                break;
        }
        return value;
    }

    public TopicsContainerTreeTableNode getTopicsContainerNode() {
        return topicsContainerNode;
    }
}
