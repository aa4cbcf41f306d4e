/*
 * Tree node for a publisher model, labelled "Publisher"; getPublisherModel casts the stored entity
 * model back to that type.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.PublisherModel;

public class PublisherTreeTableNode extends SystemEntityTreeTableNode {

	public PublisherTreeTableNode(PublisherModel publisherModel){
		super(publisherModel, "Publisher");
	}

	public PublisherModel getPublisherModel(){ return (PublisherModel)entityModel; }
}
