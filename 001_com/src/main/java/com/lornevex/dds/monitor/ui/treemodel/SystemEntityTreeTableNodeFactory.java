/*
 * Picks the tree node subclass for an entity model with an instanceof chain and builds it around
 * that model; PhysicalTopologyTreeTableModel.findOrMakeNode indexes whatever comes back. The tests
 * run in order and the first match wins, so a model type that extends another listed type must be
 * tested before it. Unhandled types are logged and yield null. The system node does not come from
 * here; it is built directly as SystemTreeTableNode.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.TopicModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SystemEntityTreeTableNodeFactory {

	@SuppressWarnings("unused")
    private static final Logger logger = LogManager.getLogger(SystemEntityTreeTableNodeFactory.class);

	public static SystemEntityTreeTableNode createTreeTableNode(SystemEntityModel entityModel){

		SystemEntityTreeTableNode newNode = null;

		// Domain and domain-topic nodes can be made here, but findOrMakeNode returns before
		// calling the factory for those exact classes, because they are in ignoredEntityTypes.
		if (entityModel instanceof HostModel){ newNode = new HostTreeTableNode((HostModel)entityModel); }
		else if (entityModel instanceof DomainModel){ newNode = new DomainTreeTableNode((DomainModel)entityModel); }
		else if (entityModel instanceof ProcessModel){ newNode = new ProcessTreeTableNode((ProcessModel)entityModel); }
		else if (entityModel instanceof DomainParticipantModel){ newNode = new DomainParticipantTreeTableNode((DomainParticipantModel)entityModel); }
		else if (entityModel instanceof DomainTopicModel){ newNode = new DomainTopicTreeTableNode((DomainTopicModel)entityModel); }
		else if (entityModel instanceof TopicModel){ newNode = new TopicTreeTableNode((TopicModel)entityModel); }
		else if (entityModel instanceof PublisherModel){ newNode = new PublisherTreeTableNode((PublisherModel)entityModel); }
		else if (entityModel instanceof SubscriberModel){ newNode = new SubscriberTreeTableNode((SubscriberModel)entityModel); }
		else if (entityModel instanceof DataWriterModel){ newNode = new DataWriterTreeTableNode((DataWriterModel)entityModel); }
		else if (entityModel instanceof DataReaderModel){ newNode = new DataReaderTreeTableNode((DataReaderModel)entityModel); }
		else {
			// newNode stays null here, so the caller receives null.
			logger.error("unhandled entity model type : " + entityModel.getClass());
		}

		return newNode;
	}
}
