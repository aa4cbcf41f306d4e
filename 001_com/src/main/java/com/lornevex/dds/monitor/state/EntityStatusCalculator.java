/*
 * Declares status calculators that fill in an EntityStatus the caller has already created, rather
 * than returning a new one. SystemStateCalculator creates that status with state NORMAL and the
 * entity's key. It then calls the overload that matches the model's runtime type and keeps the
 * worse of the results from all registered calculators.
 */
package com.lornevex.dds.monitor.state;

import com.lornevex.dds.monitor.datamodels.EntityStatus;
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
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;

public interface EntityStatusCalculator {
	/*
	 * The status object for a specific entity is passed in and filled in
	 * by the calculator.
	 */

	void setIgnoreTypeConflicts(boolean ignoreTypeConflicts);

	void calculateCommonStatusFromAssociatedModels(SystemEntityModel entityModel, EntityStatus entityStatus);

	/**
	 * Overloads are resolved at compile time, so a caller holding a plain SystemEntityModel must
	 * cast it first, as the instanceof chain in SystemStateCalculator does.
	 */
	void calculateStatus(DomainParticipantModel entityModel, EntityStatus entityStatus);

	void calculateStatus(DomainModel entityModel, EntityStatus entityStatus);

	void calculateStatus(TopicModel entityModel, EntityStatus entityStatus);

	void calculateStatus(DomainTopicModel entityModel, EntityStatus entityStatus);

	void calculateStatus(PublisherModel entityModel, EntityStatus entityStatus);

	void calculateStatus(SubscriberModel entityModel, EntityStatus entityStatus);

	void calculateStatus(DataWriterModel entityModel, EntityStatus entityStatus);

	void calculateStatus(DataReaderModel entityModel, EntityStatus entityStatus);

	void calculateStatus(ProcessModel entityModel, EntityStatus entityStatus);

	void calculateStatus(HostModel entityModel, EntityStatus entityStatus);

	void calculateStatus(SystemModel entityModel, EntityStatus entityStatus);
}
