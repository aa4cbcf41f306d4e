package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;

import java.util.Collection;

import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

/**
 * Callbacks from entity models about statistics, matches and status; isDisplayFor lets each
 * listener filter by sender.
 */
public interface EntityStatisticsListener {

    /**
     * Fires to notify listeners that the list of currently matched Entities has changed
     */
    public <T> void currentMatchedEntityChanged(Object sender, Collection<MessageAndSampleInfo<T>> infos);

    /**
     * Fires to notify listeners that the list of currently matched Entities has changed. Specifically used in
     * DataWriterModels to show both matched DataReaders and matched DataWriters
     */
    public void currentMatchedEntityChanged(Object sender,
                                            Collection<MessageAndSampleInfo<DataReaderEntityStatistics>> drinfos,
                                            Collection<MessageAndSampleInfo<DataWriterEntityStatistics>> dwinfos);

    /**
     * Fires to notify listeners that the current DataReaderEntityStatistics has changed
     * 
     * @param status
     *            DataReaderEntityStatistics the new status
     */
    public void currentDataReaderEntityStatisticsChanged(MessageAndSampleInfo<DataReaderEntityStatistics> status);

    /**
     * Fires to notify listeners that the current DataReaderEntityMatchedPublicationStatistics has changed
     * 
     * @param matchedPublicationInfo
     *            DataReaderEntityMatchedPublicationStatistics the new status
     */
    public void currentDataReaderEntityMatchedPublicationStatisticsChanged(MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics> matchedPublicationInfo);

    /**
     * Fires to notify listeners that the current DataWriterEntityStatistics has changed
     * 
     * @param status
     *            DataWriterEntityStatistics the new status
     */
    public void currentDataWriterEntityStatisticsChanged(MessageAndSampleInfo<DataWriterEntityStatistics> status);

    /**
     * Fires to notify listeners that the current DataWriterEntityMatchedSubscriptionStatistics has changed
     * 
     * @param matchedSubscriptionInfo
     *            the new DataWriterEntityMatchedSubscriptionStatistics
     */
    public void currentDataWriterEntityMatchedSubscriptionStatisticsChanged(MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics> matchedSubscriptionInfo);

    /**
     * Fires to notify listeners that the current DataWriterEntityMatchedSubscriptionWithLocatorStatistics has changed
     * 
     * @param matchedSubscriptionWithLocatorInfo
     *            the new DataWriterEntityMatchedSubscriptionWithLocatorStatistics
     */
    public void currentDataWriterEntityMatchedSubscriptionWithLocatorStatisticsChanged(MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> matchedSubscriptionWithLocatorInfo);

    /**
     * Fires to notify listeners that the current state of the entity has changed
     */
    public void currentEntityStatusChanged(EntityStatus entityStatus);

    /**
     * Lets the listener decide whether it cares about the object that changed
     */
    public boolean isDisplayFor(Object sender);

}
