/*
 * Tree node for a subscriber model, labelled "Subscriber"; getSubscriberModel casts the stored
 * entity model back to that type.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.SubscriberModel;

public class SubscriberTreeTableNode extends SystemEntityTreeTableNode {

	public SubscriberTreeTableNode(SubscriberModel subscriberModel){
		super(subscriberModel, "Subscriber");
	}

	public SubscriberModel getSubscriberModel(){ return (SubscriberModel)entityModel; }
}
