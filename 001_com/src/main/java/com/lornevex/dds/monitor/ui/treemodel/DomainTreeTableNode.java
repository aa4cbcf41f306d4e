/*
 * Represents a domain row labelled with its domain id that holds two fixed container children,
 * both bound to the same domain model. The topology model routes domain topics and participants
 * into these containers instead of onto the domain node itself. Column 1 is blanked with an empty
 * string.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.DomainModel;

public class DomainTreeTableNode extends SystemEntityTreeTableNode {

    private final DomainParticipantsContainerTreeTableNode domainParticipantsContainerNode;
    private final TopicsContainerTreeTableNode topicsContainerNode;

    public DomainTreeTableNode(DomainModel domainModel) {
        super(domainModel,"Domain : " + domainModel.getDomainId());
        this.domainParticipantsContainerNode = new DomainParticipantsContainerTreeTableNode(domainModel);
        this.topicsContainerNode = new TopicsContainerTreeTableNode(domainModel);
        // This add order fixes topics at index 0 and participants at index 1, ahead of any other
        // children.
        add(this.topicsContainerNode);
        add(this.domainParticipantsContainerNode);
    }

    public DomainModel getDomainModel() {
        return (DomainModel) entityModel;
    }

    @Override
    public Object getValueAt(int column) {
        Object value = super.getValueAt(column);
        switch(column) {
            case 1:
                value = "";
                break;
        }
        return value;
    }

    public TopicsContainerTreeTableNode getTopicsContainerNode() {
        return topicsContainerNode;
    }

    public DomainParticipantsContainerTreeTableNode getDomainParticipantsContainerNode() {
        return domainParticipantsContainerNode;
    }
}
