/*
 * Tree table node for a topic; it fills column 1 with the topic name and column 2 with its type
 * name, and keeps the superclass value for columns 0 and 3.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.TopicModel;

public class TopicTreeTableNode extends SystemEntityTreeTableNode {

    public TopicTreeTableNode(TopicModel topicModel) {
        super(topicModel, topicModel.getTopicName());
    }

    public TopicModel getTopicModel() {
        // The cast holds while entityModel still holds the TopicModel given to the constructor.
        return (TopicModel) entityModel;
    }

    @Override
    public Object getValueAt(int index) {
        // Indexes not replaced below, such as 0 and 3, return this superclass value unchanged.
        Object returnValue = super.getValueAt(index);
        switch (index) {
        case 0:
            break;
        case 1:
            returnValue = getTopicModel().getTopicName();
            break;
        case 2:
            returnValue = getTopicModel().getTypeName();
            break;
        case 3:
            break;
        }
        return returnValue;
    }

    @Override
    public String toString() {
        return getTopicModel().getTopicName();
    }
}
